// Stand-in for the host's DAO behind DigitalSignature models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DigitalSignatureDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String signatureId;
    private String signatureMode;
    private String signatureString;
    private String signatureSource;
}
