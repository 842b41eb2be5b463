// Stand-in for the host's key of Item models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemId implements IObjectId {

    private Long organizationId;
    private String itemId;
}
