// Stand-in for the host's DAO behind DealLoc models.
package dtv.xst.dao.prc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealLocDAO {

    private Long organizationId;
    private String dealId;
    private Long retailLocationId;
}
