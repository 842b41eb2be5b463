// Stand-in for the host's clean DTO SequenceProperty.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SequenceProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String sequenceId;
    private String sequenceMode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
