// Stand-in for the host's clean DTO ServiceRetry.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceRetry extends AbstractCleanDTO {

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
    private List<ServiceRetryProperty> properties = new ArrayList<>();
}
