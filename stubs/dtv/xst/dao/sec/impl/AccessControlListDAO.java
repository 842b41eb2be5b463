// Stand-in for the host's DAO behind AccessControlList models.
package dtv.xst.dao.sec.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AccessControlListDAO {

    private Long organizationId;
    private String securedObjectId;
    private String authenticationRequired;
}
