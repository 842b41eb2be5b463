// Stand-in for the host's key of DiscountGroupMapping models.
package dtv.xst.dao.dsc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DiscountGroupMappingId implements IObjectId {

    private Long organizationId;
    private String customerGroupId;
    private String discountCode;
}
