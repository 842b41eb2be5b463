// Stand-in for the host's DAO behind TenderProperty models.
package dtv.xst.dao.tnd.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderPropertyDAO {

    private Long organizationId;
    private String tenderId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
