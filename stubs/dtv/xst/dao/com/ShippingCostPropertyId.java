// Stand-in for the host's key of ShippingCostProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ShippingCostPropertyId implements IObjectId {

    private Long organizationId;
    private String beginRange;
    private String endRange;
    private BigDecimal cost;
    private String category;
    private String propertyCode;
}
