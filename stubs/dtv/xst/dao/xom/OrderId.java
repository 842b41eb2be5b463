// Stand-in for the host's key of Order models.
package dtv.xst.dao.xom;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class OrderId implements IObjectId {

    private Long organizationId;
    private String orderId;
}
