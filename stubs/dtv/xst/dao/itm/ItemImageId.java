// Stand-in for the host's key of ItemImage models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemImageId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private String featureId;
}
