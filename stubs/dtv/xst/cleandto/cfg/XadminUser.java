// Stand-in for the host's clean DTO XadminUser.
package dtv.xst.cleandto.cfg;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class XadminUser extends AbstractCleanDTO {

    private String userName;
    private String firstName;
    private String lastName;
    private String roleId;
    private String locale;
    private Long organizationId;
    private String emailAddress;
    private String directoryType;
    private List<XadminUserNode> orgScopes = new ArrayList<>();
}
