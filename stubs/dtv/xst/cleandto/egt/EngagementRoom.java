// Stand-in for the host's clean DTO EngagementRoom.
package dtv.xst.cleandto.egt;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EngagementRoom extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long roomLineItemSequence;
    private String roomId;
    private String assignDatetime;
    private String releaseDatetime;
    private List<EngagementRoomProperty> properties = new ArrayList<>();
}
