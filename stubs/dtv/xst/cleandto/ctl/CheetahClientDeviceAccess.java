// Stand-in for the host's clean DTO CheetahClientDeviceAccess.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CheetahClientDeviceAccess extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String token;
    private Long workstationId;
    private String status;
    private String secretHash;
    private Date secretExpirationDate;
    private List<CheetahClientDeviceAccessProperty> properties = new ArrayList<>();
}
