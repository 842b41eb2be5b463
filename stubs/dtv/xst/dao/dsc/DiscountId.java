// Stand-in for the host's key of Discount models.
package dtv.xst.dao.dsc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DiscountId implements IObjectId {

    private Long organizationId;
    private String discountCode;
}
