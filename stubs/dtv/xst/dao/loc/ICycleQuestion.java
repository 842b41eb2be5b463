// Stand-in for the host's data model CycleQuestion.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICycleQuestion extends IDataModel {

    List<ICycleQuestionChoice> getQuestionChoices();

    List<ICycleQuestionProperty> getProperties();

    default void addCycleQuestionChoice(ICycleQuestionChoice argChild) {
        getQuestionChoices().add(argChild);
    }

    default void addCycleQuestionProperty(ICycleQuestionProperty argChild) {
        getProperties().add(argChild);
    }
}
