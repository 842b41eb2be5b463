// Stand-in for the host's key of ItemMessageTypesProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemMessageTypesPropertyId implements IObjectId {

    private Long organizationId;
    private String messageId;
    private String lineItemType;
    private String propertyCode;
}
