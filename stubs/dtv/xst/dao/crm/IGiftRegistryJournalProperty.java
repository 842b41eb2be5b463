// Stand-in for the host's data model GiftRegistryJournalProperty.
package dtv.xst.dao.crm;

import dtv.data2.access.IDataModel;

public interface IGiftRegistryJournalProperty extends IDataModel {
}
