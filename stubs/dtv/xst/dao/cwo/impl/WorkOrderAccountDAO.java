// Stand-in for the host's DAO behind WorkOrderAccount models.
package dtv.xst.dao.cwo.impl;

import dtv.xst.dao.cat.impl.CustomerItemAccountDAO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkOrderAccountDAO extends CustomerItemAccountDAO {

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
}
