// Stand-in for the host's DAO behind CustomerLoyaltyAccount models.
package dtv.xst.dao.cat.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerLoyaltyAccountDAO {

    private Long organizationId;
    private String accountId;
    private String cardNumber;
    private Date effectiveDate;
    private Date expirationDate;
    private BigDecimal accountBalance;
    private BigDecimal escrowBalance;
    private BigDecimal bonusBalance;
    private String loyaltyProgramId;
    private String loyaltyProgramLevelId;
    private String loyaltyProgramName;
    private String loyaltyProgramLevelName;
}
