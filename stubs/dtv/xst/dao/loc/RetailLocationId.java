// Stand-in for the host's key of RetailLocation models.
package dtv.xst.dao.loc;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class RetailLocationId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
}
