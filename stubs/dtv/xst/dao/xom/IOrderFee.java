// Stand-in for the host's data model OrderFee.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IOrderFee extends IDataModel {

    List<IOrderFeeProperty> getProperties();

    default void addOrderFeeProperty(IOrderFeeProperty argChild) {
        getProperties().add(argChild);
    }
}
