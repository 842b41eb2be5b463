// Stand-in for the host's clean DTO CustomerLoyaltyAccount.
package dtv.xst.cleandto.cat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerLoyaltyAccount extends AbstractCleanDTO {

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
    private List<CustomerLoyaltyAccountProperty> properties = new ArrayList<>();
}
