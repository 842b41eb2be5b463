// Stand-in for the host's key of ShippingCost models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ShippingCostId implements IObjectId {

    private Long organizationId;
    private String beginRange;
    private String endRange;
    private BigDecimal cost;
    private String category;
}
