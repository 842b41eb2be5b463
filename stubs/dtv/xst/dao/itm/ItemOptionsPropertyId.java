// Stand-in for the host's key of ItemOptionsProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ItemOptionsPropertyId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private String levelCode;
    private String levelValue;
    private String propertyCode;
}
