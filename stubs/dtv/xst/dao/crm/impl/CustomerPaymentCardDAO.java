// Stand-in for the host's DAO behind CustomerPaymentCard models.
package dtv.xst.dao.crm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerPaymentCardDAO {

    private Long organizationId;
    private Long partyId;
    private String cardToken;
    private String cardAlias;
    private String cardType;
    private String cardLastFour;
    private String expirationDateString;
    private String shopperReference;
}
