// Stand-in for the host's DAO behind Restriction models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RestrictionDAO {

    private Long organizationId;
    private String restrictionId;
    private String restrictionDescription;
}
