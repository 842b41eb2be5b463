// Stand-in for the host's data model WarrantyJournalProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IWarrantyJournalProperty extends IDataModel {
}
