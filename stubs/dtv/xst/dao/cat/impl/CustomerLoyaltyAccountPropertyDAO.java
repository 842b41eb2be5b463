// Stand-in for the host's DAO behind CustomerLoyaltyAccountProperty models.
package dtv.xst.dao.cat.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerLoyaltyAccountPropertyDAO {

    private Long organizationId;
    private String accountId;
    private String cardNumber;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
