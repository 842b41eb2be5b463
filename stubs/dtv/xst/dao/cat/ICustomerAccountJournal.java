// Stand-in for the host's data model CustomerAccountJournal.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICustomerAccountJournal extends IDataModel {

    List<ICustomerAccountJournalProperty> getProperties();

    default void addCustomerAccountJournalProperty(ICustomerAccountJournalProperty argChild) {
        getProperties().add(argChild);
    }
}
