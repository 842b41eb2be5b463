// Stand-in for the host's DAO behind DiscountCompatability models.
package dtv.xst.dao.dsc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountCompatabilityDAO {

    private Long organizationId;
    private String primaryDiscountCode;
    private String compatibleDiscountCode;
}
