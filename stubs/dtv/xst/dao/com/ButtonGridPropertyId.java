// Stand-in for the host's key of ButtonGridProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ButtonGridPropertyId implements IObjectId {

    private Long organizationId;
    private String levelCode;
    private String levelValue;
    private String gridId;
    private String rowId;
    private String columnId;
    private String componentId;
    private String sortOrder;
    private String propertyCode;
}
