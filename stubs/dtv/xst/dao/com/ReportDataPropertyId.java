// Stand-in for the host's key of ReportDataProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class ReportDataPropertyId implements IObjectId {

    private Long organizationId;
    private String ownerType;
    private String ownerId;
    private String reportId;
    private String propertyCode;
}
