// Stand-in for the host's DAO behind XadminUserNode models.
package dtv.xst.dao.cfg.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class XadminUserNodeDAO {

    private String userName;
    private String orgScope;
    private Long organizationId;
}
