// Stand-in for the host's data model EmployeeNote.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.crm.IParty;

import java.util.List;

public interface IEmployeeNote extends IDataModel {

    IParty getCreatorParty();

    void setCreatorParty(IParty argValue);

    List<IEmployeeNoteProperty> getProperties();

    default void addEmployeeNoteProperty(IEmployeeNoteProperty argChild) {
        getProperties().add(argChild);
    }
}
