// Stand-in for the host's key of CustomerLoyaltyAccountProperty models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CustomerLoyaltyAccountPropertyId implements IObjectId {

    private Long organizationId;
    private String accountId;
    private String cardNumber;
    private String propertyCode;
}
