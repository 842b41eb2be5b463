// Stand-in for the host's data model Shipment.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.loc.IRetailLocation;

import java.util.List;

public interface IShipment extends IDataModel {

    IParty getDestinationParty();

    void setDestinationParty(IParty argValue);

    IRetailLocation getDestinationRetailLocation();

    void setDestinationRetailLocation(IRetailLocation argValue);

    IShipmentAddress getAddress();

    void setAddress(IShipmentAddress argValue);

    List<IShipmentLineItem> getShipmentLineItems();

    List<IShipmentProperty> getProperties();

    default void addLineItems(IShipmentLineItem argChild) {
        getShipmentLineItems().add(argChild);
    }

    default void addShipmentProperty(IShipmentProperty argChild) {
        getProperties().add(argChild);
    }
}
