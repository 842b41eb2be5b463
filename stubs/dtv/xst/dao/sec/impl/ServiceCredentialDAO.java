// Stand-in for the host's DAO behind ServiceCredential models.
package dtv.xst.dao.sec.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceCredentialDAO {

    private Long organizationId;
    private String serviceId;
    private Date effectiveDate;
    private Date expirationDate;
    private String userName;
    private String password;
}
