// Stand-in for the host's DAO behind CustomerConsentInfoProperty models.
package dtv.xst.dao.crm.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerConsentInfoPropertyDAO {

    private Long organizationId;
    private Date effectiveDate;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
