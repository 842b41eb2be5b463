// Stand-in for the host's DAO behind GroupRole models.
package dtv.xst.dao.sec.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroupRoleDAO {

    private Long organizationId;
    private String groupId;
    private String role;
}
