// Stand-in for the host's DAO behind CustomerItemAccount models.
package dtv.xst.dao.cat.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerItemAccountDAO extends CustomerAccountDAO {

    private BigDecimal accountTotal;
    private String activeAccountPayments;
    private String accountPayments;
    private BigDecimal activeAccountTotal;
}
