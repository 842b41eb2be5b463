// Stand-in for the host's key of FeeModifierProperty models.
package dtv.xst.dao.xom;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class FeeModifierPropertyId implements IObjectId {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String detailLineNumber;
    private Long modSequence;
    private String propertyCode;
}
