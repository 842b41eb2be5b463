// Stand-in for the host's clean DTO TokenSigningDataProperty.
package dtv.xst.cleandto.sec;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TokenSigningDataProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String effectiveDatetime;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
