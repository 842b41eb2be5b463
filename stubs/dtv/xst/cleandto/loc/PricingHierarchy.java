// Stand-in for the host's clean DTO PricingHierarchy.
package dtv.xst.cleandto.loc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PricingHierarchy extends AbstractCleanDTO {

    private Long organizationId;
    private String levelCode;
    private String levelValue;
    private String parentCode;
    private String parentValue;
    private String description;
    private String levelOrder;
    private String sortOrder;
    private PricingHierarchy parentElement;
    private List<PricingHierarchyProperty> properties = new ArrayList<>();
}
