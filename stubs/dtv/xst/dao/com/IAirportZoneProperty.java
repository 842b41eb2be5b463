// Stand-in for the host's data model AirportZoneProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IAirportZoneProperty extends IDataModel {
}
