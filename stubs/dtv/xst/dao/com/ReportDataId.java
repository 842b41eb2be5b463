// Stand-in for the host's key of ReportData models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ReportDataId implements IObjectId {

    private Long organizationId;
    private String ownerType;
    private String ownerId;
    private String reportId;
}
