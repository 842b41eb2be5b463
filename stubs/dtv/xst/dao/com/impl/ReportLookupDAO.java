// Stand-in for the host's DAO behind ReportLookup models.
package dtv.xst.dao.com.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReportLookupDAO {

    private Long organizationId;
    private String ownerType;
    private String ownerId;
    private String reportId;
    private String orgCode;
    private String orgValue;
    private String reportUrl;
    private String description;
    private String recordType;
    private Date recordCreationDate;
    private String recordLevel;
    private String parentReportId;
    private String delete;
}
