// Stand-in for the host's clean DTO DigitalSignature.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DigitalSignature extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String signatureId;
    private String signatureMode;
    private String signatureString;
    private String signatureSource;
    private List<DigitalSignatureProperty> properties = new ArrayList<>();
}
