// Stand-in for the host's DAO behind TransactionPropertyPromptProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TransactionPropertyPromptPropertyDAO {

    private Long organizationId;
    private String promptPropertyCode;
    private Date effectiveDate;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
