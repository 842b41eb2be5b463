// Stand-in for the host's key of ShippingFeeTier models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ShippingFeeTierId implements IObjectId {

    private Long organizationId;
    private String ruleName;
    private String parentRuleName;
}
