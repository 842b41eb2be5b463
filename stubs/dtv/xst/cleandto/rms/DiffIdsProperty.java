// Stand-in for the host's clean DTO DiffIdsProperty.
package dtv.xst.cleandto.rms;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiffIdsProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String diffId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
