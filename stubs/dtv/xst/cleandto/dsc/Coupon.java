// Stand-in for the host's clean DTO Coupon.
package dtv.xst.cleandto.dsc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Coupon extends AbstractCleanDTO {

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
    private Discount couponDiscount;
    private List<CouponProperty> properties = new ArrayList<>();
}
