// Stand-in for the host's key of DiscountItemExclusionsProperty models.
package dtv.xst.dao.dsc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DiscountItemExclusionsPropertyId implements IObjectId {

    private Long organizationId;
    private String discountCode;
    private String itemId;
    private String propertyCode;
}
