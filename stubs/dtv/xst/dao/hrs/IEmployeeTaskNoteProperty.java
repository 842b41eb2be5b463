// Stand-in for the host's data model EmployeeTaskNoteProperty.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;

public interface IEmployeeTaskNoteProperty extends IDataModel {
}
