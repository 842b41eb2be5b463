// Stand-in for the host's key of LogTrickle models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class LogTrickleId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private String logTrickleId;
}
