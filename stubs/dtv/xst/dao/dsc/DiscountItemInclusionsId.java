// Stand-in for the host's key of DiscountItemInclusions models.
package dtv.xst.dao.dsc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DiscountItemInclusionsId implements IObjectId {

    private Long organizationId;
    private String discountCode;
    private String itemId;
}
