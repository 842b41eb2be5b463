// Stand-in for the host's DAO behind PaymentSchedule models.
package dtv.xst.dao.cat.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PaymentScheduleDAO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private Date beginDate;
    private String intervalTypeEnum;
    private String intervalCount;
    private BigDecimal totalPaymentAmount;
    private String paymentCount;
}
