// Stand-in for the host's key of ShippingFee models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ShippingFeeId implements IObjectId {

    private Long organizationId;
    private String ruleName;
}
