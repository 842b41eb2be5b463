// Stand-in for the host's DAO behind StateJournal models.
package dtv.xst.dao.loc.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StateJournalDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String statusTypcode;
    private String stateJournalId;
    private Date timeStamp;
    private String dateValue;
    private String stringValue;
    private BigDecimal decimalValue;
}
