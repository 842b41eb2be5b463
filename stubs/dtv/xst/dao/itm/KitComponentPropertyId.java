// Stand-in for the host's key of KitComponentProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class KitComponentPropertyId implements IObjectId {

    private Long organizationId;
    private String kitItemId;
    private String componentItemId;
    private String sequenceNumber;
    private String propertyCode;
}
