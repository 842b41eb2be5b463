// Stand-in for the host's clean DTO EventLogEntry.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EventLogEntry extends AbstractCleanDTO {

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
