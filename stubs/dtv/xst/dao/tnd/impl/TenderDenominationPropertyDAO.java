// Stand-in for the host's DAO behind TenderDenominationProperty models.
package dtv.xst.dao.tnd.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderDenominationPropertyDAO {

    private Long organizationId;
    private String tenderId;
    private String denominationId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
