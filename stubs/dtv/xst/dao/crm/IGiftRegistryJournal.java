// Stand-in for the host's data model GiftRegistryJournal.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IGiftRegistryJournal extends IDataModel {

    List<IGiftRegistryJournalProperty> getProperties();

    default void addGiftRegistryJournalProperty(IGiftRegistryJournalProperty argChild) {
        getProperties().add(argChild);
    }
}
