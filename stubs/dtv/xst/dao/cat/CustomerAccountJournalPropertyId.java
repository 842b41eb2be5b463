// Stand-in for the host's key of CustomerAccountJournalProperty models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CustomerAccountJournalPropertyId implements IObjectId {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private Long journalSequence;
    private String propertyCode;
}
