// Stand-in for the host's DAO behind PricingHierarchy models.
package dtv.xst.dao.loc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PricingHierarchyDAO {

    private Long organizationId;
    private String levelCode;
    private String levelValue;
    private String parentCode;
    private String parentValue;
    private String description;
    private String levelOrder;
    private String sortOrder;
}
