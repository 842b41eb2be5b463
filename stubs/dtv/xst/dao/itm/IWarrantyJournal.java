// Stand-in for the host's data model WarrantyJournal.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IWarrantyJournal extends IDataModel {

    List<IWarrantyJournalProperty> getProperties();

    default void addWarrantyJournalProperty(IWarrantyJournalProperty argChild) {
        getProperties().add(argChild);
    }
}
