// Stand-in for the host's key of WarrantyJournal models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class WarrantyJournalId implements IObjectId {

    private Long organizationId;
    private String warrantyTypeCode;
    private String warrantyNbr;
    private Long journalSequence;
}
