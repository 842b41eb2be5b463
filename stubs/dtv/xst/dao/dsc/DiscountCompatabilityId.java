// Stand-in for the host's key of DiscountCompatability models.
package dtv.xst.dao.dsc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DiscountCompatabilityId implements IObjectId {

    private Long organizationId;
    private String primaryDiscountCode;
    private String compatibleDiscountCode;
}
