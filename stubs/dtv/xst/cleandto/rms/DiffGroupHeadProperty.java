// Stand-in for the host's clean DTO DiffGroupHeadProperty.
package dtv.xst.cleandto.rms;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiffGroupHeadProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String diffGroupId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
