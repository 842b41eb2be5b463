// Stand-in for the host's clean DTO OrgHierarchy.
package dtv.xst.cleandto.loc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrgHierarchy extends AbstractCleanDTO {

    private Long organizationId;
    private String levelCode;
    private String levelValue;
    private String parentCode;
    private String parentValue;
    private String description;
    private String levelManager;
    private String levelOrder;
    private String sortOrder;
    private String inactive;
    private OrgHierarchy parentElement;
    private List<OrgHierarchyProperty> properties = new ArrayList<>();
}
