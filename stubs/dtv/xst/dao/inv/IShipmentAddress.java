// Stand-in for the host's data model ShipmentAddress.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IShipmentAddress extends IDataModel {

    List<IShipmentAddressProperty> getProperties();

    default void addShipmentAddressProperty(IShipmentAddressProperty argChild) {
        getProperties().add(argChild);
    }
}
