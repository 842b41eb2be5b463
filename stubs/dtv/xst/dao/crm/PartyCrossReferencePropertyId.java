// Stand-in for the host's key of PartyCrossReferenceProperty models.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PartyCrossReferencePropertyId implements IObjectId {

    private Long organizationId;
    private String parentPartyId;
    private String childPartyId;
    private String partyRelationshipTypeCode;
    private String propertyCode;
}
