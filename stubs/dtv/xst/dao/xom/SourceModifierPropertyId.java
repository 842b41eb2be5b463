// Stand-in for the host's key of SourceModifierProperty models.
package dtv.xst.dao.xom;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class SourceModifierPropertyId implements IObjectId {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String detailLineNumber;
    private String propertyCode;
}
