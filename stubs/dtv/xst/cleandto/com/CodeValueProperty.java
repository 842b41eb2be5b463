// Stand-in for the host's clean DTO CodeValueProperty.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CodeValueProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String category;
    private String code;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
