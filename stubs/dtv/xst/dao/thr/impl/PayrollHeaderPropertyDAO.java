// Stand-in for the host's DAO behind PayrollHeaderProperty models.
package dtv.xst.dao.thr.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PayrollHeaderPropertyDAO {

    private Long organizationId;
    private String retailLocId;
    private Long partyId;
    private Date weekEndingDate;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
