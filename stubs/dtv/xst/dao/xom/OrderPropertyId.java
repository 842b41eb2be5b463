// Stand-in for the host's key of OrderProperty models.
package dtv.xst.dao.xom;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class OrderPropertyId implements IObjectId {

    private Long organizationId;
    private String orderId;
    private String propertyCode;
}
