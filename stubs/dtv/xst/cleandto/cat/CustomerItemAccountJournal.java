// Stand-in for the host's clean DTO CustomerItemAccountJournal.
package dtv.xst.cleandto.cat;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerItemAccountJournal extends CustomerAccountJournal {

    private String custAccountStateCode;
    private Date accountSetupDate;
    private Date lastActivityDate;
    private BigDecimal accountTotal;
    private String activeAccountPayments;
    private BigDecimal activeAccountTotal;
    private String accountPayments;
}
