// Stand-in for the host's data model CustomerAccountNote.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICustomerAccountNote extends IDataModel {

    List<ICustomerAccountNoteProperty> getProperties();

    default void addCustomerAccountNoteProperty(ICustomerAccountNoteProperty argChild) {
        getProperties().add(argChild);
    }
}
