// Stand-in for the host's data model EmployeeProperty.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;

public interface IEmployeeProperty extends IDataModel {
}
