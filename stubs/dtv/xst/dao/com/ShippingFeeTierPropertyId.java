// Stand-in for the host's key of ShippingFeeTierProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ShippingFeeTierPropertyId implements IObjectId {

    private Long organizationId;
    private String ruleName;
    private String parentRuleName;
    private String propertyCode;
}
