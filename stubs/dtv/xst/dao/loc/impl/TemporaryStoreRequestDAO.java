// Stand-in for the host's DAO behind TemporaryStoreRequest models.
package dtv.xst.dao.loc.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TemporaryStoreRequestDAO {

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
}
