// Stand-in for the host's data model CycleQuestionProperty.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

public interface ICycleQuestionProperty extends IDataModel {
}
