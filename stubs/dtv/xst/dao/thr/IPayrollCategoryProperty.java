// Stand-in for the host's data model PayrollCategoryProperty.
package dtv.xst.dao.thr;

import dtv.data2.access.IDataModel;

public interface IPayrollCategoryProperty extends IDataModel {
}
