// Stand-in for the host's data model AirportProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IAirportProperty extends IDataModel {
}
