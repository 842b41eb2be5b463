// Stand-in for the host's DAO behind DataLoaderFailure models.
package dtv.xst.dao.ctl.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DataLoaderFailureDAO {

    private Long organizationId;
    private String fileName;
    private String runTime;
    private Long failureSequence;
    private String failureMessage;
    private String failedData;
}
