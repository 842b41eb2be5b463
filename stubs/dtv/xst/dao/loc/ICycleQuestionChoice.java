// Stand-in for the host's data model CycleQuestionChoice.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICycleQuestionChoice extends IDataModel {

    List<ICycleQuestionChoiceProperty> getProperties();

    default void addCycleQuestionChoiceProperty(ICycleQuestionChoiceProperty argChild) {
        getProperties().add(argChild);
    }
}
