// Stand-in for the host's key of ItemMessageTypes models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemMessageTypesId implements IObjectId {

    private Long organizationId;
    private String messageId;
    private String lineItemType;
}
