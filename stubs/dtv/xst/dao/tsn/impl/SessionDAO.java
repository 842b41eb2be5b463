// Stand-in for the host's DAO behind Session models.
package dtv.xst.dao.tsn.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SessionDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String sessionId;
    private String tenderRepositoryId;
    private String employeePartyId;
    private String beginDatetimestamp;
    private String endDatetimestamp;
    private Date businessDate;
    private String statusCode;
    private String cashDrawerId;
}
