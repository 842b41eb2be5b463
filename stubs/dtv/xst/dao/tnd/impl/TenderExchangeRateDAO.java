// Stand-in for the host's DAO behind TenderExchangeRate models.
package dtv.xst.dao.tnd.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderExchangeRateDAO {

    private Long organizationId;
    private String baseCurrency;
    private String targetCurrency;
    private String levelCode;
    private String levelValue;
    private BigDecimal exchangeRate;
    private String printAsInverted;
}
