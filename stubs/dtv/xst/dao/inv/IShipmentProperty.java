// Stand-in for the host's data model ShipmentProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IShipmentProperty extends IDataModel {
}
