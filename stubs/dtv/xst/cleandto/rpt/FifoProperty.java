// Stand-in for the host's clean DTO FifoProperty.
package dtv.xst.cleandto.rpt;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FifoProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String itemId;
    private Long retailLocationId;
    private String userName;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
