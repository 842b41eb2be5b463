// Stand-in for the host's data model EmployeePasswordProperty.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;

public interface IEmployeePasswordProperty extends IDataModel {
}
