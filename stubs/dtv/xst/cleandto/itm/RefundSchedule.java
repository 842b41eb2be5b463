// Stand-in for the host's clean DTO RefundSchedule.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RefundSchedule extends AbstractCleanDTO {

    private Long organizationId;
    private String itemId;
    private Date effectiveDate;
    private String orgCode;
    private String orgValue;
    private Date expirationDate;
    private String maximumFullRefundTime;
    private String minimumNoRefundTime;
    private List<RefundScheduleProperty> properties = new ArrayList<>();
}
