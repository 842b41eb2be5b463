// Stand-in for the host's clean DTO LogTrickle.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LogTrickle extends AbstractCleanDTO {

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
    private List<LogTrickleProperty> properties = new ArrayList<>();
}
