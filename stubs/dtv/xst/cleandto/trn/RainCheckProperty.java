// Stand-in for the host's clean DTO RainCheckProperty.
package dtv.xst.cleandto.trn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RainCheckProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String rainCheckId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
