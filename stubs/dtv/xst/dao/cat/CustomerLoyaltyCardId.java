// Stand-in for the host's key of CustomerLoyaltyCard models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CustomerLoyaltyCardId implements IObjectId {

    private Long organizationId;
    private String cardNumber;
}
