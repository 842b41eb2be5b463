// Stand-in for the host's key of OrganizerProperty models.
package dtv.xst.dao.rpt;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class OrganizerPropertyId implements IObjectId {

    private Long organizationId;
    private String reportName;
    private String reportGroup;
    private String reportElement;
    private String propertyCode;
}
