// Stand-in for the host's clean DTO PaymentSchedule.
package dtv.xst.cleandto.cat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PaymentSchedule extends AbstractCleanDTO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private Date beginDate;
    private String intervalTypeEnum;
    private String intervalCount;
    private BigDecimal totalPaymentAmount;
    private String paymentCount;
    private List<PaymentScheduleProperty> properties = new ArrayList<>();
}
