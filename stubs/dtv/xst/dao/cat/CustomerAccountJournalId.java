// Stand-in for the host's key of CustomerAccountJournal models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CustomerAccountJournalId implements IObjectId {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private Long journalSequence;
}
