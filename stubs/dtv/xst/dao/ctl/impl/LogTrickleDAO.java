// Stand-in for the host's DAO behind LogTrickle models.
package dtv.xst.dao.ctl.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LogTrickleDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private String logTrickleId;
    private String logType;
    private String logData;
    private Boolean postedFlag;
    private String logGeneratedDatetime;
    private String logPostedDatetime;
}
