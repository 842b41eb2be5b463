// Stand-in for the host's data model PayrollProperty.
package dtv.xst.dao.thr;

import dtv.data2.access.IDataModel;

public interface IPayrollProperty extends IDataModel {
}
