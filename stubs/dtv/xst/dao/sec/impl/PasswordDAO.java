// Stand-in for the host's DAO behind Password models.
package dtv.xst.dao.sec.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PasswordDAO {

    private Long organizationId;
    private String passwordId;
    private String password;
}
