// Stand-in for the host's data model EmployeeTaskNote.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.crm.IParty;

import java.util.List;

public interface IEmployeeTaskNote extends IDataModel {

    IParty getCreatorParty();

    void setCreatorParty(IParty argValue);

    List<IEmployeeTaskNoteProperty> getProperties();

    default void addEmployeeTaskNoteProperty(IEmployeeTaskNoteProperty argChild) {
        getProperties().add(argChild);
    }
}
