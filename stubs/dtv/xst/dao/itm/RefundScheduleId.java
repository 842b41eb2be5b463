// Stand-in for the host's key of RefundSchedule models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class RefundScheduleId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private Date effectiveDate;
}
