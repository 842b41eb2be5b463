// Stand-in for the host's DAO behind TenderRepositoryStatus models.
package dtv.xst.dao.tsn.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderRepositoryStatusDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String tenderRepositoryId;
    private String issued;
    private String activeSessionId;
}
