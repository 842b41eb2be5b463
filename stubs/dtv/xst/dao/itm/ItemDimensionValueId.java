// Stand-in for the host's key of ItemDimensionValue models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemDimensionValueId implements IObjectId {

    private Long organizationId;
    private String dimensionSystem;
    private String dimension;
    private String dimensionValue;
}
