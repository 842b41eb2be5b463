// Stand-in for the host's clean DTO AclAccessTypeProperty.
package dtv.xst.cleandto.sec;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AclAccessTypeProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String securedObjectId;
    private String accessTypeCode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
