// Stand-in for the host's DAO behind Privilege models.
package dtv.xst.dao.sec.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PrivilegeDAO {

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
}
