// Stand-in for the host's key of DiscountTypeEligibilityProperty models.
package dtv.xst.dao.dsc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DiscountTypeEligibilityPropertyId implements IObjectId {

    private Long organizationId;
    private String discountCode;
    private String saleLineItemTypeCode;
    private String propertyCode;
}
