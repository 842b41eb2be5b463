// Stand-in for the host's key of ShipperProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ShipperPropertyId implements IObjectId {

    private Long organizationId;
    private String shipperId;
    private String propertyCode;
}
