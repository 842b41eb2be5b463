// Stand-in for the host's key of Shipper models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ShipperId implements IObjectId {

    private Long organizationId;
    private String shipperId;
}
