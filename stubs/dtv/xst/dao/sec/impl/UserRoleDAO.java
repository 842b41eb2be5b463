// Stand-in for the host's DAO behind UserRole models.
package dtv.xst.dao.sec.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserRoleDAO {

    private Long organizationId;
    private String userRoleId;
    private String user;
    private String roleCode;
}
