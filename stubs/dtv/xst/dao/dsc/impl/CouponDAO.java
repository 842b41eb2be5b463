// Stand-in for the host's DAO behind Coupon models.
package dtv.xst.dao.dsc.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CouponDAO {

    private Long organizationId;
    private String couponSerialNumber;
    private String orgCode;
    private String orgValue;
    private String discountCode;
    private String tenderId;
    private String couponType;
    private String serialized;
    private Date effectiveDate;
    private Date expirationDate;
}
