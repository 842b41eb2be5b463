// Stand-in for the host's clean DTO WorkOrderAccountJournal.
package dtv.xst.cleandto.cwo;

import dtv.xst.cleandto.cat.CustomerItemAccountJournal;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkOrderAccountJournal extends CustomerItemAccountJournal {

    private String totalValue;
    private Date estimatedCompletionDate;
    private BigDecimal approvedWorkAmount;
    private Date approvedWorkDate;
    private String priorityCode;
    private String priceCodeString;
    private String categoryId;
    private String contactMethod;
    private Date lastCustomerNoticeDate;
    private String serviceLocationId;
    private WorkOrderPriceCode workOrderAccountJournalPriceCode;
    private WorkOrderCategory workOrderAccountJournalCategory;
    private ServiceLocation workOrderAccountJournalServiceLocation;
}
