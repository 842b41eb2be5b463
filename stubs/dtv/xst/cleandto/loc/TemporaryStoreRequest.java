// Stand-in for the host's clean DTO TemporaryStoreRequest.
package dtv.xst.cleandto.loc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TemporaryStoreRequest extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String requestId;
    private String requestType;
    private String storeCreated;
    private String description;
    private String startDateStr;
    private String endDateStr;
    private String activeDateStr;
    private String assignedServerHost;
    private String assignedServerPort;
    private String status;
    private String approveRejectNotes;
    private String useStoreTaxLocation;
    private List<TemporaryStoreRequestProperty> properties = new ArrayList<>();
}
