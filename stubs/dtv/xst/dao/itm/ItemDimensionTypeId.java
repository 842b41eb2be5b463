// Stand-in for the host's key of ItemDimensionType models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemDimensionTypeId implements IObjectId {

    private Long organizationId;
    private String dimensionSystem;
    private String dimension;
}
