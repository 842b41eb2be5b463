// Stand-in for the host's data model ReturnedItemJournalProperty.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface IReturnedItemJournalProperty extends IDataModel {
}
