// Stand-in for the host's key of ItemCrossReferenceProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemCrossReferencePropertyId implements IObjectId {

    private Long organizationId;
    private String manufacturerUpc;
    private String propertyCode;
}
