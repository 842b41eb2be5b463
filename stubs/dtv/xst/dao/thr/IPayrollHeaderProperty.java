// Stand-in for the host's data model PayrollHeaderProperty.
package dtv.xst.dao.thr;

import dtv.data2.access.IDataModel;

public interface IPayrollHeaderProperty extends IDataModel {
}
