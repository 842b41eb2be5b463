// Stand-in for the host's clean DTO TaxAuthorityProperty.
package dtv.xst.cleandto.tax;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TaxAuthorityProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String taxAuthorityId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
