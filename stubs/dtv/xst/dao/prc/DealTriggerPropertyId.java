// Stand-in for the host's key of DealTriggerProperty models.
package dtv.xst.dao.prc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DealTriggerPropertyId implements IObjectId {

    private Long organizationId;
    private String dealId;
    private String trigger;
    private String propertyCode;
}
