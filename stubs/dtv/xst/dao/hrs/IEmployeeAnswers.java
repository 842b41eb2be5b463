// Stand-in for the host's data model EmployeeAnswers.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IEmployeeAnswers extends IDataModel {

    List<IEmployeeAnswersProperty> getProperties();

    default void addEmployeeAnswersProperty(IEmployeeAnswersProperty argChild) {
        getProperties().add(argChild);
    }
}
