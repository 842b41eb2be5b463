// Stand-in for the host's key of ShipperMethod models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ShipperMethodId implements IObjectId {

    private Long organizationId;
    private String shipperMethodId;
}
