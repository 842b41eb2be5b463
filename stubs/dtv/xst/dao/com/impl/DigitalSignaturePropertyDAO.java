// Stand-in for the host's DAO behind DigitalSignatureProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DigitalSignaturePropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String signatureId;
    private String signatureMode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
