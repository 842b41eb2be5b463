// Stand-in for the host's key of SubstituteItems models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SubstituteItemsId implements IObjectId {

    private Long organizationId;
    private String primaryItemId;
    private String substituteItemId;
    private String levelCode;
    private String levelValue;
}
