// Stand-in for the host's clean DTO GroupRole.
package dtv.xst.cleandto.sec;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GroupRole extends AbstractCleanDTO {

    private Long organizationId;
    private String groupId;
    private String role;
    private List<GroupRoleProperty> properties = new ArrayList<>();
}
