// Stand-in for the host's DAO behind ChargeAccountUser models.
package dtv.xst.dao.cat.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ChargeAccountUserDAO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private Long accountUserId;
    private String accountUserName;
    private Long partyId;
    private Date effectiveDate;
    private Date expirationDate;
    private Boolean primaryContact;
    private String accountUserFirstName;
    private String accountUserLastName;
}
