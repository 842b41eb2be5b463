// Stand-in for the host's DAO behind ReasonCodeProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReasonCodePropertyDAO {

    private Long organizationId;
    private String reasonTypeCode;
    private String reasonCode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
