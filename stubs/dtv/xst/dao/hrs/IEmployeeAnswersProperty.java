// Stand-in for the host's data model EmployeeAnswersProperty.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;

public interface IEmployeeAnswersProperty extends IDataModel {
}
