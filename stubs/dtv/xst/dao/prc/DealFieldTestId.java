// Stand-in for the host's key of DealFieldTest models.
package dtv.xst.dao.prc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DealFieldTestId implements IObjectId {

    private Long organizationId;
    private String dealId;
    private String ordinal;
    private String itemConditionGroup;
    private Long itemConditionSeq;
}
