// Stand-in for the host's data model ShippingCost.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IShippingCost extends IDataModel {

    List<IShippingCostProperty> getProperties();

    default void addShippingCostProperty(IShippingCostProperty argChild) {
        getProperties().add(argChild);
    }
}
