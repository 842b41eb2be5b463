// Stand-in for the host's key of DealProperty models.
package dtv.xst.dao.prc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DealPropertyId implements IObjectId {

    private Long organizationId;
    private String dealId;
    private String propertyCode;
}
