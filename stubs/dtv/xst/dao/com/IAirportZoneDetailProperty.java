// Stand-in for the host's data model AirportZoneDetailProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IAirportZoneDetailProperty extends IDataModel {
}
