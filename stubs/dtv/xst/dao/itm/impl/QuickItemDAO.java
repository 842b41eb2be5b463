// Stand-in for the host's DAO behind QuickItem models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class QuickItemDAO {

    private Long organizationId;
    private String itemId;
    private String parentId;
    private String orgCode;
    private String orgValue;
    private String imageUrl;
    private String sortOrder;
    private String description;
}
