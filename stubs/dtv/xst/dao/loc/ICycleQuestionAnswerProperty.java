// Stand-in for the host's data model CycleQuestionAnswerProperty.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

public interface ICycleQuestionAnswerProperty extends IDataModel {
}
