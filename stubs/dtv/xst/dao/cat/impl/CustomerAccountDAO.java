// Stand-in for the host's DAO behind CustomerAccount models.
package dtv.xst.dao.cat.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerAccountDAO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private BigDecimal accountBalance;
    private Long retailLocationId;
    private Boolean custIdentityReq;
    private String custIdentityTypeCode;
    private Long partyId;
    private String accountPurchaseOrderNumber;
    private String className;
    private String custAccountStateCode;
    private Date lastActivityDate;
    private Date accountSetupDate;
    private String firstName;
    private String lastName;
    private String telephone;
}
