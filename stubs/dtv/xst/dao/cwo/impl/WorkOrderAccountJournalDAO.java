// Stand-in for the host's DAO behind WorkOrderAccountJournal models.
package dtv.xst.dao.cwo.impl;

import dtv.xst.dao.cat.impl.CustomerItemAccountJournalDAO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkOrderAccountJournalDAO extends CustomerItemAccountJournalDAO {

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
}
