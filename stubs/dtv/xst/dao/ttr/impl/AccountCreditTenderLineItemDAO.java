// Stand-in for the host's DAO behind AccountCreditTenderLineItem models.
package dtv.xst.dao.ttr.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AccountCreditTenderLineItemDAO extends TenderLineItemDAO {

    private Long custAccountId;
    private String custAccountCode;
}
