// Stand-in for the host's DAO behind EngagementRoom models.
package dtv.xst.dao.egt.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EngagementRoomDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long roomLineItemSequence;
    private String roomId;
    private String assignDatetime;
    private String releaseDatetime;
}
