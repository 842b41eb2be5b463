// Stand-in for the host's clean DTO Deal.
package dtv.xst.cleandto.prc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Deal extends AbstractCleanDTO {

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
    private List<DealItemAction> items = new ArrayList<>();
    private List<DealCustomerGroups> customerGroups = new ArrayList<>();
    private List<DealTrigger> triggers = new ArrayList<>();
    private List<DealProperty> properties = new ArrayList<>();
}
