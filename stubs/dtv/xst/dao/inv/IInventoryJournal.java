// Stand-in for the host's data model InventoryJournal.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInventoryJournal extends IDataModel {

    List<IInventoryJournalProperty> getProperties();

    default void addInventoryJournalProperty(IInventoryJournalProperty argChild) {
        getProperties().add(argChild);
    }
}
