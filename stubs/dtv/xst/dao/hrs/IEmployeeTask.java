// Stand-in for the host's data model EmployeeTask.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.crm.IParty;

import java.util.List;

public interface IEmployeeTask extends IDataModel {

    IParty getCustomerParty();

    void setCustomerParty(IParty argValue);

    List<IEmployeeTaskNote> getEmployeeTaskNotes();

    List<IEmployeeTaskProperty> getProperties();

    default void addEmployeeTaskNote(IEmployeeTaskNote argChild) {
        getEmployeeTaskNotes().add(argChild);
    }

    default void addEmployeeTaskProperty(IEmployeeTaskProperty argChild) {
        getProperties().add(argChild);
    }
}
