// Stand-in for the host's data model OrderPayment.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IOrderPayment extends IDataModel {

    List<IOrderPaymentProperty> getProperties();

    default void addOrderPaymentProperty(IOrderPaymentProperty argChild) {
        getProperties().add(argChild);
    }
}
