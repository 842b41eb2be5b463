// Stand-in for the host's DAO behind RefundSchedule models.
package dtv.xst.dao.itm.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RefundScheduleDAO {

    private Long organizationId;
    private String itemId;
    private String orgCode;
    private String orgValue;
    private Date effectiveDate;
    private Date expirationDate;
    private String maximumFullRefundTime;
    private String minimumNoRefundTime;
}
