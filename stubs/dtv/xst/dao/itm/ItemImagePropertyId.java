// Stand-in for the host's key of ItemImageProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemImagePropertyId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private String featureId;
    private String propertyCode;
}
