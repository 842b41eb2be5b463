// Stand-in for the host's DAO behind Workstation models.
package dtv.xst.dao.loc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkstationDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
}
