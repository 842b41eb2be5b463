// Stand-in for the host's key of Deal models.
package dtv.xst.dao.prc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DealId implements IObjectId {

    private Long organizationId;
    private String dealId;
}
