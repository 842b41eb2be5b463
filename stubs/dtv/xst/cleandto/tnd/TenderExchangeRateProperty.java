// Stand-in for the host's clean DTO TenderExchangeRateProperty.
package dtv.xst.cleandto.tnd;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderExchangeRateProperty extends AbstractCleanDTO {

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
