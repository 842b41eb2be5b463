// Stand-in for the host's DAO behind DiscountGroupMapping models.
package dtv.xst.dao.dsc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiscountGroupMappingDAO {

    private Long organizationId;
    private String customerGroupId;
    private String discountCode;
    private String configElement;
}
