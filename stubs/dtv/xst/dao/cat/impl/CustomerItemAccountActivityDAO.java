// Stand-in for the host's DAO behind CustomerItemAccountActivity models.
package dtv.xst.dao.cat.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerItemAccountActivityDAO {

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
}
