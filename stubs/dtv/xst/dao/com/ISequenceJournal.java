// Stand-in for the host's data model SequenceJournal.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface ISequenceJournal extends IDataModel {
}
