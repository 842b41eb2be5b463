// Stand-in for the host's key of EngagementRoomProperty models.
package dtv.xst.dao.egt;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class EngagementRoomPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long roomLineItemSequence;
    private String propertyCode;
}
