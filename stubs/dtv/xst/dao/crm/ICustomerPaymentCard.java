// Stand-in for the host's data model CustomerPaymentCard.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICustomerPaymentCard extends IDataModel {

    List<ICustomerPaymentCardProperty> getProperties();

    default void addCustomerPaymentCardProperty(ICustomerPaymentCardProperty argChild) {
        getProperties().add(argChild);
    }
}
