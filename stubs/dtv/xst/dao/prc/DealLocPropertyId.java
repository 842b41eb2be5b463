// Stand-in for the host's key of DealLocProperty models.
package dtv.xst.dao.prc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DealLocPropertyId implements IObjectId {

    private Long organizationId;
    private String dealId;
    private Long retailLocationId;
    private String propertyCode;
}
