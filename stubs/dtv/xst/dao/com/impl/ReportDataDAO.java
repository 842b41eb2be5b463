// Stand-in for the host's DAO behind ReportData models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReportDataDAO {

    private Long organizationId;
    private String ownerType;
    private String ownerId;
    private String reportId;
    private String orgCode;
    private String orgValue;
    private String reportData;
    private String delete;
}
