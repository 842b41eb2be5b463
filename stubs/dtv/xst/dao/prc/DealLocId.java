// Stand-in for the host's key of DealLoc models.
package dtv.xst.dao.prc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DealLocId implements IObjectId {

    private Long organizationId;
    private String dealId;
    private Long retailLocationId;
}
