// Stand-in for the host's clean DTO DigitalSignatureProperty.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DigitalSignatureProperty extends AbstractCleanDTO {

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
