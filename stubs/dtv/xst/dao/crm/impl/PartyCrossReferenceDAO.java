// Stand-in for the host's DAO behind PartyCrossReference models.
package dtv.xst.dao.crm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PartyCrossReferenceDAO {

    private Long organizationId;
    private String parentPartyId;
    private String childPartyId;
    private String partyRelationshipTypeCode;
}
