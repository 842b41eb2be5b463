// Stand-in for the host's DAO behind DeTseDeviceRegister models.
package dtv.xst.dao.countrypack.cger.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeTseDeviceRegisterDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Long tseSequence;
    private Boolean voidFlag;
}
