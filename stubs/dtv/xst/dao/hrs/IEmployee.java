// Stand-in for the host's data model Employee.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.sec.IGroup;

import java.util.List;

public interface IEmployee extends IDataModel {

    IParty getParty();

    void setParty(IParty argValue);

    IGroup getPrimaryGroup();

    void setPrimaryGroup(IGroup argValue);

    IWorkCodes getWorkCode();

    void setWorkCode(IWorkCodes argValue);

    List<IEmployeeStore> getEmployeeStores();

    List<IEmployeeNote> getEmployeeNotes();

    List<IEmployeeAnswers> getEmployeeAnswers();

    List<IEmployeeProperty> getProperties();

    default void addEmployeeStore(IEmployeeStore argChild) {
        getEmployeeStores().add(argChild);
    }

    default void addEmployeeNote(IEmployeeNote argChild) {
        getEmployeeNotes().add(argChild);
    }

    default void addEmployeeAnswers(IEmployeeAnswers argChild) {
        getEmployeeAnswers().add(argChild);
    }

    default void addEmployeeProperty(IEmployeeProperty argChild) {
        getProperties().add(argChild);
    }
}
