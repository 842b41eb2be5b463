// Stand-in for the host's DAO behind RestrictionType models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RestrictionTypeDAO {

    private Long organizationId;
    private String restrictionId;
    private String restrictionTypeCode;
    private String orgCode;
    private String orgValue;
    private Date effectiveDate;
    private Date expirationDate;
    private String valueType;
    private String booleanValue;
    private String dateValue;
    private BigDecimal decimalValue;
    private String stringValue;
    private String excludeReturns;
}
