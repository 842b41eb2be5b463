// Stand-in for the host's key of SourceModifier models.
package dtv.xst.dao.xom;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SourceModifierId implements IObjectId {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String detailLineNumber;
}
