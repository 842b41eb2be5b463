// Stand-in for the host's DAO behind Deal models.
package dtv.xst.dao.prc.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealDAO {

    private Long organizationId;
    private String dealId;
    private String orgCode;
    private String orgValue;
    private String description;
    private String consumable;
    private String deferred;
    private Date effectiveDate;
    private Date endDate;
    private String startTime;
    private String endTime;
    private String generosityCap;
    private String iterationCap;
    private String priorityNudge;
    private String minimumSubtotal;
    private String maximumSubtotal;
    private String transDeal;
    private String actionType;
    private BigDecimal actionAmount;
    private String taxabilityCode;
    private String promotionId;
    private String higherNonactionAmt;
    private String excludePriceOverride;
    private String excludeDiscounted;
    private String targeted;
    private String useWeekSchedule;
    private String sortOrder;
    private String type;
    private String groupId;
}
