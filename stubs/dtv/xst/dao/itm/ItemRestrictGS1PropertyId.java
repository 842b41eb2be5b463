// Stand-in for the host's key of ItemRestrictGS1Property models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemRestrictGS1PropertyId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private String fieldId;
    private String startValue;
    private String propertyCode;
}
