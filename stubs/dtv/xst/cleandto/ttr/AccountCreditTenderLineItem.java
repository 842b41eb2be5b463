// Stand-in for the host's clean DTO AccountCreditTenderLineItem.
package dtv.xst.cleandto.ttr;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AccountCreditTenderLineItem extends TenderLineItem {

    private Long custAccountId;
    private String custAccountCode;
}
