// Stand-in for the host's DAO behind ServiceRetry models.
package dtv.xst.dao.ctl.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceRetryDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String retryId;
    private String serviceId;
    private String serviceType;
    private String retryType;
    private String processingWorkstationId;
    private Date entryDateTime;
    private String lastAttemptTime;
    private String retryCount;
    private String contextInfo;
    private String requestData;
}
