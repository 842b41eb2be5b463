// Stand-in for the host's data model StateJournalProperty.
package dtv.xst.dao.loc;

import dtv.data2.access.IDataModel;

public interface IStateJournalProperty extends IDataModel {
}
