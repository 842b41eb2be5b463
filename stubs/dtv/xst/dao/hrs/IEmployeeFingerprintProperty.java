// Stand-in for the host's data model EmployeeFingerprintProperty.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;

public interface IEmployeeFingerprintProperty extends IDataModel {
}
