// Stand-in for the host's key of ItemOptions models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemOptionsId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private String levelCode;
    private String levelValue;
}
