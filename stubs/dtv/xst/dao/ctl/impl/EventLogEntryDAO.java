// Stand-in for the host's DAO behind EventLogEntry models.
package dtv.xst.dao.ctl.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EventLogEntryDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private String operatorPartyId;
    private String logLevel;
    private Date logTimestamp;
    private String source;
    private String threadName;
    private String criticalToDeliver;
    private String loggerCategory;
    private String logMessage;
    private Date arrivalTimestamp;
}
