// Stand-in for the host's DAO behind DiscountTypeEligibility models.
package dtv.xst.dao.dsc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountTypeEligibilityDAO {

    private Long organizationId;
    private String discountCode;
    private String saleLineItemTypeCode;
    private String configElement;
}
