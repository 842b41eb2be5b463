// Stand-in for the host's DAO behind SequenceJournal models.
package dtv.xst.dao.com.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SequenceJournalDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String sequenceId;
    private String sequenceMode;
    private String sequenceValue;
    private Date sequenceTimestamp;
}
