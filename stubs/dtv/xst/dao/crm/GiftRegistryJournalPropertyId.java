// Stand-in for the host's key of GiftRegistryJournalProperty models.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class GiftRegistryJournalPropertyId implements IObjectId {

    private Long organizationId;
    private Long journalSequence;
    private String propertyCode;
}
