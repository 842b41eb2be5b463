// Stand-in for the host's DAO behind EReceiptQueue models.
package dtv.xst.dao.countrypack.rcpt.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EReceiptQueueDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String queueId;
    private String serviceId;
    private String serviceType;
    private String processingWorkstationId;
    private Date entryDateTime;
    private String lastAttemptTime;
    private String requestData;
    private String originalTransIdReference;
}
