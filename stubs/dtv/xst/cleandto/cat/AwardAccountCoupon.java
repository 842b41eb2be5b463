// Stand-in for the host's clean DTO AwardAccountCoupon.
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
public class AwardAccountCoupon extends AbstractCleanDTO {

    private Long organizationId;
    private String cardNumber;
    private String accountId;
    private String couponId;
    private BigDecimal amount;
    private Date expirationDate;
    private List<AwardAccountCouponProperty> properties = new ArrayList<>();
}
