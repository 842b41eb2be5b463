// Stand-in for the host's DAO behind StateJournalProperty models.
package dtv.xst.dao.loc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StateJournalPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String statusTypcode;
    private String stateJournalId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
