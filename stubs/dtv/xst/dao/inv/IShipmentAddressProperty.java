// Stand-in for the host's data model ShipmentAddressProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IShipmentAddressProperty extends IDataModel {
}
