// Stand-in for the host's DAO behind Organizer models.
package dtv.xst.dao.rpt.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrganizerDAO {

    private Long organizationId;
    private String reportName;
    private String reportGroup;
    private String reportElement;
    private String reportOrder;
}
