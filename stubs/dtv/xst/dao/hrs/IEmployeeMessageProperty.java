// Stand-in for the host's data model EmployeeMessageProperty.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;

public interface IEmployeeMessageProperty extends IDataModel {
}
