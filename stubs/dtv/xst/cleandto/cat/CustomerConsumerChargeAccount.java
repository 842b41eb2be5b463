// Stand-in for the host's clean DTO CustomerConsumerChargeAccount.
package dtv.xst.cleandto.cat;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerConsumerChargeAccount extends CustomerAccount {

    private String creditLimit;
    private String poRequired;
    private String onHold;
    private String isCorporateAccount;
    private List<ChargeAccountUser> chargeAccountUsers = new ArrayList<>();
    private List<ChargeAccountHistory> chargeAccountHistories = new ArrayList<>();
}
