// Stand-in for the host's clean DTO EReceiptQueue.
package dtv.xst.cleandto.countrypack.rcpt;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EReceiptQueue extends AbstractCleanDTO {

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
    private List<EReceiptQueueProperty> properties = new ArrayList<>();
}
