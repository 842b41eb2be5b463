// Stand-in for the host's clean DTO CustomerItemAccountActivity.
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
public class CustomerItemAccountActivity extends AbstractCleanDTO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private String custAccountDetailNum;
    private String sequenceNumber;
    private Date activityDateTime;
    private String activityCode;
    private String accountLineItemStateCode;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transSequence;
    private Long transLineItemSeq;
    private BigDecimal unitPrice;
    private BigDecimal quantity;
    private String typeCode;
    private BigDecimal extendedAmount;
    private BigDecimal netAmount;
    private Date scheduledPickupDate;
    private List<CustomerItemAccountActivityProperty> properties = new ArrayList<>();
}
