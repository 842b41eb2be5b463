// Stand-in for the host's clean DTO PayrollCategoryProperty.
package dtv.xst.cleandto.thr;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PayrollCategoryProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String payrollCategory;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
