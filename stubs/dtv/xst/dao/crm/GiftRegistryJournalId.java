// Stand-in for the host's key of GiftRegistryJournal models.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class GiftRegistryJournalId implements IObjectId {

    private Long organizationId;
    private Long journalSequence;
}
