// Stand-in for the host's DAO behind UserPassword models.
package dtv.xst.dao.sec.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserPasswordDAO {

    private Long organizationId;
    private String user;
    private Long sequence;
    private String hash;
    private Date effectiveDate;
    private String failedAttempts;
    private Date lockedOutTimeStamp;
}
