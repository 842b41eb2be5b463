// Stand-in for the host's DAO behind CheetahClientDeviceAccess models.
package dtv.xst.dao.ctl.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CheetahClientDeviceAccessDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String token;
    private String status;
    private String secretHash;
    private Date secretExpirationDate;
}
