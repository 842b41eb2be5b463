// Stand-in for the host's data model StateJournal.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IStateJournal extends IDataModel {

    List<IStateJournalProperty> getProperties();

    default void addStateJournalProperty(IStateJournalProperty argChild) {
        getProperties().add(argChild);
    }
}
