// Stand-in for the host's clean DTO FiscalYearProperty.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FiscalYearProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String fiscalYear;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
