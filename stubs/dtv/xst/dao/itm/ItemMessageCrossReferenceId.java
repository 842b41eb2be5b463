// Stand-in for the host's key of ItemMessageCrossReference models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemMessageCrossReferenceId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private String messageId;
}
