// Stand-in for the host's key of ItemPromptProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemPromptPropertyId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private String promptPropertyCode;
}
