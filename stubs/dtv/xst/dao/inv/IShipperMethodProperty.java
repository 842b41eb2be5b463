// Stand-in for the host's data model ShipperMethodProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IShipperMethodProperty extends IDataModel {
}
