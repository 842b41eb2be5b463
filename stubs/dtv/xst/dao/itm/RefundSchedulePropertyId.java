// Stand-in for the host's key of RefundScheduleProperty models.
package dtv.xst.dao.itm;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class RefundSchedulePropertyId implements IObjectId {

    private Long organizationId;
    private String itemId;
    private Date effectiveDate;
    private String propertyCode;
}
