// Stand-in for the host's clean DTO RestrictionMapping.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RestrictionMapping extends AbstractCleanDTO {

    private Long organizationId;
    private String restrictionId;
    private String merchHierarchyLevel;
    private String merchHierarchyId;
    private List<RestrictionMappingProperty> properties = new ArrayList<>();
}
