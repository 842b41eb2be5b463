// Stand-in for the host's DAO behind CustomerAccountJournal models.
package dtv.xst.dao.cat.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerAccountJournalDAO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private Long journalSequence;
    private Long retailLocationId;
    private Long partyId;
    private BigDecimal accountBalance;
    private String custIdentityTypeCode;
    private String transRetailLocationId;
    private String transWorkstationId;
    private Date transBusinessDate;
    private Long transSequence;
    private String className;
}
