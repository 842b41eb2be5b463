// Stand-in for the host's key of CustomerNoteProperty models.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CustomerNotePropertyId implements IObjectId {

    private Long organizationId;
    private Long partyId;
    private Long noteSequence;
    private String propertyCode;
}
