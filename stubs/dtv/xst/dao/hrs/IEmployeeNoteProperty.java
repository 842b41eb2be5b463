// Stand-in for the host's data model EmployeeNoteProperty.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;

public interface IEmployeeNoteProperty extends IDataModel {
}
