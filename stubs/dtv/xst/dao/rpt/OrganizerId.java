// Stand-in for the host's key of Organizer models.
package dtv.xst.dao.rpt;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class OrganizerId implements IObjectId {

    private Long organizationId;
    private String reportName;
    private String reportGroup;
    private String reportElement;
}
