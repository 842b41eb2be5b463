// Stand-in for the host's key of DealItemActionProperty models.
package dtv.xst.dao.prc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DealItemActionPropertyId implements IObjectId {

    private Long organizationId;
    private String dealId;
    private String ordinal;
    private String propertyCode;
}
