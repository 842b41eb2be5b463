// Stand-in for the host's DAO behind SessionWorkstation models.
package dtv.xst.dao.tsn.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SessionWorkstationDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String sessionId;
    private String sessionWorkstationSequenceNbr;
    private Long workstationId;
    private String cashDrawerId;
    private String beginDatetimestamp;
    private String endDatetimestamp;
    private String attached;
}
