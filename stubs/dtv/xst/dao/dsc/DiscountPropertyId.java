// Stand-in for the host's key of DiscountProperty models.
package dtv.xst.dao.dsc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DiscountPropertyId implements IObjectId {

    private Long organizationId;
    private String discountCode;
    private String propertyCode;
}
