// Stand-in for the host's key of PartyIdCrossReferenceProperty models.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PartyIdCrossReferencePropertyId implements IObjectId {

    private Long organizationId;
    private Long partyId;
    private String alternateIdOwner;
    private String propertyCode;
}
