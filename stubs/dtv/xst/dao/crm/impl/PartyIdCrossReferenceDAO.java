// Stand-in for the host's DAO behind PartyIdCrossReference models.
package dtv.xst.dao.crm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PartyIdCrossReferenceDAO {

    private Long organizationId;
    private Long partyId;
    private String alternateIdOwner;
    private String alternateId;
}
