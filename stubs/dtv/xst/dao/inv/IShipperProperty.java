// Stand-in for the host's data model ShipperProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IShipperProperty extends IDataModel {
}
