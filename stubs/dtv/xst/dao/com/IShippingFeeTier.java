// Stand-in for the host's data model ShippingFeeTier.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IShippingFeeTier extends IDataModel {

    List<IShippingFeeTierProperty> getProperties();

    default void addShippingFeeTierProperty(IShippingFeeTierProperty argChild) {
        getProperties().add(argChild);
    }
}
