// Stand-in for the host's clean DTO TaxExemptionProperty.
package dtv.xst.cleandto.tax;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxExemptionProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String taxExemptionId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
