// Stand-in for the host's clean DTO PayrollProperty.
package dtv.xst.cleandto.thr;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PayrollProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String retailLocId;
    private Long partyId;
    private String payrollCategory;
    private Date businessDate;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
