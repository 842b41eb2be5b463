// Stand-in for the host's key of ItemRestrictGS1 models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemRestrictGS1Id implements IObjectId {

    private Long organizationId;
    private String itemId;
    private String fieldId;
    private String startValue;
}
