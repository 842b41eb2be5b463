// Stand-in for the host's clean DTO AclAccessType.
package dtv.xst.cleandto.sec;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AclAccessType extends AbstractCleanDTO {

    private Long organizationId;
    private String securedObjectId;
    private String accessTypeCode;
    private String groupMembershipRaw;
    private String noAccessSettings;
    private List<AclAccessTypeProperty> properties = new ArrayList<>();
}
