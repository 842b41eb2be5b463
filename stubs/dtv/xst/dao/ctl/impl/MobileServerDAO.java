// Stand-in for the host's DAO behind MobileServer models.
package dtv.xst.dao.ctl.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MobileServerDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String hostname;
    private String port;
    private String alias;
    private String wkstnRangeStart;
    private String wkstnRangeEnd;
}
