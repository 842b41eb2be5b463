// Stand-in for the host's key of ShippingFeeProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ShippingFeePropertyId implements IObjectId {

    private Long organizationId;
    private String ruleName;
    private String propertyCode;
}
