// Stand-in for the host's clean DTO SessionProperty.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SessionProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String sessionId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
