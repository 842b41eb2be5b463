// Stand-in for the host's clean DTO SessionTenderProperty.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SessionTenderProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String tenderId;
    private String sessionId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
