// Stand-in for the host's clean DTO WorkOrderAccount.
package dtv.xst.cleandto.cwo;

import dtv.xst.cleandto.cat.CustomerItemAccount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkOrderAccount extends CustomerItemAccount {

    private String serviceLocationId;
    private String categoryId;
    private String totalValueDao;
    private Date estimatedCompletionDate;
    private BigDecimal approvedWorkAmount;
    private Date approvedWorkDate;
    private String priorityCode;
    private String priceCodeString;
    private String contactMethodCode;
    private Date lastCustomerNoticeDate;
    private BigDecimal cost;
    private String invoiceNumber;
    private ServiceLocation workOrderAccountServiceLocation;
    private WorkOrderCategory workOrderAccountCategory;
    private WorkOrderPriceCode workOrderAccountPriceCode;
    private List<WorkItem> workItemsRelationship = new ArrayList<>();
}
