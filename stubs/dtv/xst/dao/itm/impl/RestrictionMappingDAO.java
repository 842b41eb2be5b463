// Stand-in for the host's DAO behind RestrictionMapping models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RestrictionMappingDAO {

    private Long organizationId;
    private String restrictionId;
    private String merchHierarchyLevel;
    private String merchHierarchyId;
}
