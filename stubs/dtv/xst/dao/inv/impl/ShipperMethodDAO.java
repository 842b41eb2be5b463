// Stand-in for the host's DAO behind ShipperMethod models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShipperMethodDAO {

    private Long organizationId;
    private String shipperMethodId;
    private String orgCode;
    private String orgValue;
    private String shipperMethodDesc;
    private String shipperId;
    private String domesticServiceCode;
    private String intlServiceCode;
    private String displayOrder;
    private String priority;
}
