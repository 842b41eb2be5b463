// Stand-in for the host's clean DTO XunitResult.
package dtv.xst.cleandto._test;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class XunitResult extends AbstractCleanDTO {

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
    private List<XunitResultItem> resultItems = new ArrayList<>();
    private List<XunitResultProperty> properties = new ArrayList<>();
}
