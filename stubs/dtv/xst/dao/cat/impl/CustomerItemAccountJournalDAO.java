// Stand-in for the host's DAO behind CustomerItemAccountJournal models.
package dtv.xst.dao.cat.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerItemAccountJournalDAO extends CustomerAccountJournalDAO {

    private String custAccountStateCode;
    private Date accountSetupDate;
    private Date lastActivityDate;
    private BigDecimal accountTotal;
    private String activeAccountPayments;
    private BigDecimal activeAccountTotal;
    private String accountPayments;
}
