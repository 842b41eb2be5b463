// Stand-in for the host's key of SubstituteItemsProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SubstituteItemsPropertyId implements IObjectId {

    private Long organizationId;
    private String primaryItemId;
    private String substituteItemId;
    private String levelCode;
    private String levelValue;
    private String propertyCode;
}
