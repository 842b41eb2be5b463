// Stand-in for the host's data model CustomerNote.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICustomerNote extends IDataModel {

    List<ICustomerNoteProperty> getProperties();

    default void addCustomerNoteProperty(ICustomerNoteProperty argChild) {
        getProperties().add(argChild);
    }
}
