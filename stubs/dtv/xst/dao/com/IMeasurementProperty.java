// Stand-in for the host's data model MeasurementProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface IMeasurementProperty extends IDataModel {
}
