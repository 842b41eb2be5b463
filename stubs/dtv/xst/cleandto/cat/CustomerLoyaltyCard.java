// Stand-in for the host's clean DTO CustomerLoyaltyCard.
package dtv.xst.cleandto.cat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerLoyaltyCard extends AbstractCleanDTO {

    private Long organizationId;
    private String cardNumber;
    private Long partyId;
    private Date effectiveDate;
    private Date expirationDate;
    private List<CustomerLoyaltyAccount> loyaltyAccounts = new ArrayList<>();
    private List<AwardAccount> awardAccounts = new ArrayList<>();
    private List<CustomerLoyaltyCardProperty> properties = new ArrayList<>();
}
