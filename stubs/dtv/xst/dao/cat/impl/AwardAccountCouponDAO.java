// Stand-in for the host's DAO behind AwardAccountCoupon models.
package dtv.xst.dao.cat.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AwardAccountCouponDAO {

    private Long organizationId;
    private String cardNumber;
    private String accountId;
    private String couponId;
    private BigDecimal amount;
    private Date expirationDate;
}
