// Stand-in for the host's clean DTO UserRole.
package dtv.xst.cleandto.sec;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserRole extends AbstractCleanDTO {

    private Long organizationId;
    private String userRoleId;
    private String user;
    private String roleCode;
    private List<UserRoleProperty> properties = new ArrayList<>();
}
