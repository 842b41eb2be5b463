// Stand-in for the host's clean DTO MerchHierarchyLevel.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MerchHierarchyLevel extends AbstractCleanDTO {

    private Long organizationId;
    private String levelId;
    private String levelCode;
    private String description;
    private List<MerchHierarchyLevelProperty> properties = new ArrayList<>();
}
