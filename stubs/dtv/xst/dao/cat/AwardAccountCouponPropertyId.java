// Stand-in for the host's key of AwardAccountCouponProperty models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class AwardAccountCouponPropertyId implements IObjectId {

    private Long organizationId;
    private String cardNumber;
    private String accountId;
    private String couponId;
    private String propertyCode;
}
