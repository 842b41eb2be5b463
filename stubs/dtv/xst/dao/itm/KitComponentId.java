// Stand-in for the host's key of KitComponent models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class KitComponentId implements IObjectId {

    private Long organizationId;
    private String kitItemId;
    private String componentItemId;
    private String sequenceNumber;
}
