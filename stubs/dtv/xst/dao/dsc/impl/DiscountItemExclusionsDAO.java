// Stand-in for the host's DAO behind DiscountItemExclusions models.
package dtv.xst.dao.dsc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountItemExclusionsDAO {

    private Long organizationId;
    private String discountCode;
    private String itemId;
}
