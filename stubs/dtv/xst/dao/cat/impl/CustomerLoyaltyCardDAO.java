// Stand-in for the host's DAO behind CustomerLoyaltyCard models.
package dtv.xst.dao.cat.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerLoyaltyCardDAO {

    private Long organizationId;
    private String cardNumber;
    private Long partyId;
    private Date effectiveDate;
    private Date expirationDate;
}
