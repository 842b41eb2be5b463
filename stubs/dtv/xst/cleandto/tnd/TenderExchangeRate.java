// Stand-in for the host's clean DTO TenderExchangeRate.
package dtv.xst.cleandto.tnd;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderExchangeRate extends AbstractCleanDTO {

    private Long organizationId;
    private String baseCurrency;
    private String targetCurrency;
    private String levelCode;
    private String levelValue;
    private BigDecimal exchangeRate;
    private String printAsInverted;
    private List<TenderExchangeRateProperty> properties = new ArrayList<>();
}
