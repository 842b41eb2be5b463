// Stand-in for the host's clean DTO Privilege.
package dtv.xst.cleandto.sec;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Privilege extends AbstractCleanDTO {

    private Long organizationId;
    private String privilegeType;
    private String authenticationRequired;
    private String description;
    private String overridable;
    private String groupMembershipRaw;
    private String secondPromptSettings;
    private String secondPromptReqrDiffEmp;
    private String secondPromptGroupMembershipRaw;
    private String configElement;
    private List<PrivilegeProperty> properties = new ArrayList<>();
}
