// Stand-in for the host's key of DiscountTypeEligibility models.
package dtv.xst.dao.dsc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DiscountTypeEligibilityId implements IObjectId {

    private Long organizationId;
    private String discountCode;
    private String saleLineItemTypeCode;
}
