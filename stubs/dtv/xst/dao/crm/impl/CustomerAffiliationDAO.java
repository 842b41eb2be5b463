// Stand-in for the host's DAO behind CustomerAffiliation models.
package dtv.xst.dao.crm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerAffiliationDAO {

    private Long organizationId;
    private Long partyId;
    private String customerGroupId;
}
