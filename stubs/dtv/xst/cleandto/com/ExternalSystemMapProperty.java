// Stand-in for the host's clean DTO ExternalSystemMapProperty.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExternalSystemMapProperty extends AbstractCleanDTO {

    private String systemId;
    private Long organizationId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
