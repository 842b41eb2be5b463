// Stand-in for the host's DAO behind CustomerConsumerChargeAccount models.
package dtv.xst.dao.cat.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerConsumerChargeAccountDAO extends CustomerAccountDAO {

    private String creditLimit;
    private String poRequired;
    private String onHold;
    private String isCorporateAccount;
}
