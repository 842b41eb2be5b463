// Stand-in for the host's clean DTO CustomerAccountProperty.
package dtv.xst.cleandto.cat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerAccountProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
