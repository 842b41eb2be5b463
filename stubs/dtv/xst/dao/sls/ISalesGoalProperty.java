// Stand-in for the host's data model SalesGoalProperty.
package dtv.xst.dao.sls;

import dtv.data2.access.IDataModel;

public interface ISalesGoalProperty extends IDataModel {
}
