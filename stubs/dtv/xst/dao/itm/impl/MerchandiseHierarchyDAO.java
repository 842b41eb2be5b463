// Stand-in for the host's DAO behind MerchandiseHierarchy models.
package dtv.xst.dao.itm.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MerchandiseHierarchyDAO {

    private Long organizationId;
    private String hierarchyId;
    private String orgCode;
    private String orgValue;
    private String parentId;
    private String levelCode;
    private String description;
    private String sortOrder;
    private String hidden;
    private String disallowItemMatrixDisplay;
    private String itemMatrixColor;
}
