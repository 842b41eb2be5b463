// Stand-in for the host's key of WarrantyJournalProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class WarrantyJournalPropertyId implements IObjectId {

    private Long organizationId;
    private String warrantyTypeCode;
    private String warrantyNbr;
    private Long journalSequence;
    private String propertyCode;
}
