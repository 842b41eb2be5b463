// Stand-in for the host's key of ShipperMethodProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ShipperMethodPropertyId implements IObjectId {

    private Long organizationId;
    private String shipperMethodId;
    private String propertyCode;
}
