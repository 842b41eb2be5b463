// Stand-in for the host's DAO behind MerchHierarchyLevel models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MerchHierarchyLevelDAO {

    private Long organizationId;
    private String levelId;
    private String levelCode;
    private String description;
}
