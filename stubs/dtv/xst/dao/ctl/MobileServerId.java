// Stand-in for the host's key of MobileServer models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class MobileServerId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String hostname;
    private String port;
}
