// Stand-in for the host's data model EmployeeTaskProperty.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;

public interface IEmployeeTaskProperty extends IDataModel {
}
