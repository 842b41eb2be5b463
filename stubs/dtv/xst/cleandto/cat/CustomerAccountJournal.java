// Stand-in for the host's clean DTO CustomerAccountJournal.
package dtv.xst.cleandto.cat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerAccountJournal extends AbstractCleanDTO {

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
    private List<CustomerAccountJournalProperty> properties = new ArrayList<>();
}
