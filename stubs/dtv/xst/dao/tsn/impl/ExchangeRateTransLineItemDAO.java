// Stand-in for the host's DAO behind ExchangeRateTransLineItem models.
package dtv.xst.dao.tsn.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExchangeRateTransLineItemDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long lineItemSequence;
    private String baseCurrency;
    private String targetCurrency;
    private BigDecimal oldExchangeRate;
    private BigDecimal newExchangeRate;
    private String notes;
}
