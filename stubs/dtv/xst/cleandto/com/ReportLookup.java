// Stand-in for the host's clean DTO ReportLookup.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReportLookup extends AbstractCleanDTO {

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
    private List<ReportLookupProperty> properties = new ArrayList<>();
}
