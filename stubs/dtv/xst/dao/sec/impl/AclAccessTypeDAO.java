// Stand-in for the host's DAO behind AclAccessType models.
package dtv.xst.dao.sec.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AclAccessTypeDAO {

    private Long organizationId;
    private String securedObjectId;
    private String accessTypeCode;
    private String groupMembershipRaw;
    private String noAccessSettings;
}
