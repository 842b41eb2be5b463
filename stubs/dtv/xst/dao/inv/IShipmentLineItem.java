// Stand-in for the host's data model ShipmentLineItem.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IShipmentLineItem extends IDataModel {

    List<IShipmentLineItemProperty> getProperties();

    default void addShipmentLineItemProperty(IShipmentLineItemProperty argChild) {
        getProperties().add(argChild);
    }
}
