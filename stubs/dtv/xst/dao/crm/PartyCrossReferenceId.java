// Stand-in for the host's key of PartyCrossReference models.
package dtv.xst.dao.crm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class PartyCrossReferenceId implements IObjectId {

    private Long organizationId;
    private String parentPartyId;
    private String childPartyId;
    private String partyRelationshipTypeCode;
}
