// Stand-in for the host's data model TimecardJournalProperty.
package dtv.xst.dao.thr;

import dtv.data2.access.IDataModel;

public interface ITimecardJournalProperty extends IDataModel {
}
