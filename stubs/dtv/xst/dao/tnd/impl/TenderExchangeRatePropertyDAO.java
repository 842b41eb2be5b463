// Stand-in for the host's DAO behind TenderExchangeRateProperty models.
package dtv.xst.dao.tnd.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderExchangeRatePropertyDAO {

    private Long organizationId;
    private String baseCurrency;
    private String targetCurrency;
    private String levelCode;
    private String levelValue;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
