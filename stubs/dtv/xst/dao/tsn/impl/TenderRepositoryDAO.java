// Stand-in for the host's DAO behind TenderRepository models.
package dtv.xst.dao.tsn.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderRepositoryDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String tenderRepositoryId;
    private String typeCode;
    private String notIssuable;
    private String name;
    private String description;
    private String defaultWorkstationId;
}
