// Stand-in for the host's clean DTO MerchandiseHierarchy.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MerchandiseHierarchy extends AbstractCleanDTO {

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
    private List<MerchandiseHierarchyProperty> properties = new ArrayList<>();
}
