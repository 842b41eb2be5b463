// Stand-in for the host's clean DTO AwardAccount.
package dtv.xst.cleandto.cat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AwardAccount extends AbstractCleanDTO {

    private Long organizationId;
    private String cardNumber;
    private String accountId;
    private List<AwardAccountCoupon> awardCoupons = new ArrayList<>();
    private List<AwardAccountProperty> properties = new ArrayList<>();
}
