// Stand-in for the host's clean DTO ReportData.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReportData extends AbstractCleanDTO {

    private Long organizationId;
    private String ownerType;
    private String ownerId;
    private String reportId;
    private String orgCode;
    private String orgValue;
    private String reportData;
    private String delete;
    private List<ReportDataProperty> properties = new ArrayList<>();
}
