// Stand-in for the host's DAO behind XunitResult models.
package dtv.xst.dao._test.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class XunitResultDAO {

    private Long organizationId;
    private String hostname;
    private Date resultTimestamp;
    private String ipAddress;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private String xstoreVersion;
    private String status;
    private String beginDatetimestamp;
    private String endDatetimestamp;
    private String totalCount;
    private String completedCount;
    private String failedCount;
}
