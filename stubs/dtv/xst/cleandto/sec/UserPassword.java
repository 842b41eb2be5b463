// Stand-in for the host's clean DTO UserPassword.
package dtv.xst.cleandto.sec;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserPassword extends AbstractCleanDTO {

    private Long organizationId;
    private String user;
    private Long sequence;
    private String hash;
    private Date effectiveDate;
    private String failedAttempts;
    private Date lockedOutTimeStamp;
    private List<UserRole> roleObjects = new ArrayList<>();
    private List<UserPasswordProperty> properties = new ArrayList<>();
}
