// Stand-in for the host's data model FlightInformationProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IFlightInformationProperty extends IDataModel {
}
