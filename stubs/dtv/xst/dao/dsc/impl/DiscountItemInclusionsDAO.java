// Stand-in for the host's DAO behind DiscountItemInclusions models.
package dtv.xst.dao.dsc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountItemInclusionsDAO {

    private Long organizationId;
    private String discountCode;
    private String itemId;
}
