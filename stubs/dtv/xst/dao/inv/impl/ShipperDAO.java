// Stand-in for the host's DAO behind Shipper models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShipperDAO {

    private Long organizationId;
    private String shipperId;
    private String orgCode;
    private String orgValue;
    private String shipperDesc;
    private String displayOrder;
    private String trackingNumberEnabled;
}
