// Stand-in for the host's clean DTO ExchangeRateTransLineItem.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExchangeRateTransLineItem extends AbstractCleanDTO {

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
    private List<ExchangeRateTransLineItemProperty> properties = new ArrayList<>();
}
