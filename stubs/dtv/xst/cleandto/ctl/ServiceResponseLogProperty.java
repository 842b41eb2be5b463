// Stand-in for the host's clean DTO ServiceResponseLogProperty.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceResponseLogProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String systemId;
    private String messageId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
