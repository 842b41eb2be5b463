// Stand-in for the host's data model ReturnedItemJournal.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IReturnedItemJournal extends IDataModel {

    List<IReturnedItemJournalProperty> getProperties();

    default void addReturnedItemJournalProperty(IReturnedItemJournalProperty argChild) {
        getProperties().add(argChild);
    }
}
