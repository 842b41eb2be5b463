// Stand-in for the host's clean DTO TaxGroupRuleProperty.
package dtv.xst.cleandto.tax;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxGroupRuleProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String taxGroupId;
    private String taxLocationId;
    private Long taxRuleSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
