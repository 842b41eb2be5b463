// Stand-in for the host's data model PayrollNotes.
package dtv.xst.dao.thr;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPayrollNotes extends IDataModel {

    List<IPayrollNotesProperty> getProperties();

    default void addPayrollNotesProperty(IPayrollNotesProperty argChild) {
        getProperties().add(argChild);
    }
}
