// Stand-in for the host's clean DTO AccessControlList.
package dtv.xst.cleandto.sec;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AccessControlList extends AbstractCleanDTO {

    private Long organizationId;
    private String securedObjectId;
    private String authenticationRequired;
    private List<AclAccessType> aclEntries = new ArrayList<>();
    private List<AccessControlListProperty> properties = new ArrayList<>();
}
