// Stand-in for the host's data model CycleQuestionAnswer.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICycleQuestionAnswer extends IDataModel {

    List<ICycleQuestionAnswerProperty> getProperties();

    default void addCycleQuestionAnswerProperty(ICycleQuestionAnswerProperty argChild) {
        getProperties().add(argChild);
    }
}
