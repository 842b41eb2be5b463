// Stand-in for the host's data model PayrollNotesProperty.
package dtv.xst.dao.thr;

import dtv.data2.access.IDataModel;

public interface IPayrollNotesProperty extends IDataModel {
}
