// Stand-in for the host's key of ItemPromptPropertyProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemPromptPropertyPropertyId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private String promptPropertyCode;
    private String propertyCode;
}
