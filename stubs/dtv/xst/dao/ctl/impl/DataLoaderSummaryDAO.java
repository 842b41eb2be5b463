// Stand-in for the host's DAO behind DataLoaderSummary models.
package dtv.xst.dao.ctl.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DataLoaderSummaryDAO {

    private Long organizationId;
    private String fileName;
    private String runTime;
    private String success;
    private String successfulRows;
    private String failedRows;
}
