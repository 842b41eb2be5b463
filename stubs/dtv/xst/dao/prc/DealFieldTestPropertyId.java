// Stand-in for the host's key of DealFieldTestProperty models.
package dtv.xst.dao.prc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DealFieldTestPropertyId implements IObjectId {

    private Long organizationId;
    private String dealId;
    private String ordinal;
    private String itemConditionGroup;
    private Long itemConditionSeq;
    private String propertyCode;
}
