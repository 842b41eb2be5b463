// Stand-in for the host's key of ButtonGrid models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ButtonGridId implements IObjectId {

    private Long organizationId;
    private String levelCode;
    private String levelValue;
    private String gridId;
    private String rowId;
    private String columnId;
    private String componentId;
    private String sortOrder;
}
