// Stand-in for the host's clean DTO DeTseDeviceRegister.
package dtv.xst.cleandto.countrypack.cger;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeTseDeviceRegister extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Long tseSequence;
    private Boolean voidFlag;
    private List<DeTseDeviceRegisterProperty> properties = new ArrayList<>();
}
