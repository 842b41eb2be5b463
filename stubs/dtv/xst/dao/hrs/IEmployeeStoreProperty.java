// Stand-in for the host's data model EmployeeStoreProperty.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;

public interface IEmployeeStoreProperty extends IDataModel {
}
