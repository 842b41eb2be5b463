// Stand-in for the host's data model EmployeeTimeOffProperty.
package dtv.xst.dao.sch;

import dtv.data2.access.IDataModel;

public interface IEmployeeTimeOffProperty extends IDataModel {
}
