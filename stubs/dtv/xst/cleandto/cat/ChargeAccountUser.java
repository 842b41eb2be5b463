// Stand-in for the host's clean DTO ChargeAccountUser.
package dtv.xst.cleandto.cat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ChargeAccountUser extends AbstractCleanDTO {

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
    private List<ChargeAccountUserProperty> properties = new ArrayList<>();
}
