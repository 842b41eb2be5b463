// Stand-in for the host's key of SequenceJournal models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SequenceJournalId implements IObjectId {
}
