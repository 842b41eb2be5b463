// Stand-in for the host's key of Coupon models.
package dtv.xst.dao.dsc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class CouponId implements IObjectId {

    private Long organizationId;
    private String couponSerialNumber;
}
