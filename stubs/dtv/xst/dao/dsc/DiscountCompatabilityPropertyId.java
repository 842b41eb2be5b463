// Stand-in for the host's key of DiscountCompatabilityProperty models.
package dtv.xst.dao.dsc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DiscountCompatabilityPropertyId implements IObjectId {

    private Long organizationId;
    private String primaryDiscountCode;
    private String compatibleDiscountCode;
    private String propertyCode;
}
