// Stand-in for the host's clean DTO StateJournal.
package dtv.xst.cleandto.loc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StateJournal extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String statusTypcode;
    private String stateJournalId;
    private Date timeStamp;
    private String dateValue;
    private String stringValue;
    private BigDecimal decimalValue;
    private List<StateJournalProperty> properties = new ArrayList<>();
}
