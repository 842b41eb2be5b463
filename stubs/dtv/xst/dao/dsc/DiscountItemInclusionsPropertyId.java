// Stand-in for the host's key of DiscountItemInclusionsProperty models.
package dtv.xst.dao.dsc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DiscountItemInclusionsPropertyId implements IObjectId {

    private Long organizationId;
    private String discountCode;
    private String itemId;
    private String propertyCode;
}
