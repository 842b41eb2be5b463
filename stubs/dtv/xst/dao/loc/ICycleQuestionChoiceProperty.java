// Stand-in for the host's data model CycleQuestionChoiceProperty.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

public interface ICycleQuestionChoiceProperty extends IDataModel {
}
