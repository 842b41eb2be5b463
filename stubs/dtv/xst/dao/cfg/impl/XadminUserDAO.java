// Stand-in for the host's DAO behind XadminUser models.
package dtv.xst.dao.cfg.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class XadminUserDAO {

    private String userName;
    private String firstName;
    private String lastName;
    private String roleId;
    private String locale;
    private Long organizationId;
    private String emailAddress;
    private String directoryType;
}
