// Stand-in for the host's clean DTO TransactionPropertyPromptProperty.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TransactionPropertyPromptProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String promptPropertyCode;
    private Date effectiveDate;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
