// Stand-in for the host's data model ShipmentLineItemProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IShipmentLineItemProperty extends IDataModel {
}
