// Stand-in for the host's DAO behind CustomerItemAccountDetail models.
package dtv.xst.dao.cat.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerItemAccountDetailDAO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private String custAccountDetailNum;
    private String stateCode;
    private Date origItemAddDate;
    private Long retailLocationId;
    private Long workstationId;
    private Date businessDate;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private String typeCode;
    private BigDecimal extendedAmount;
    private BigDecimal netAmount;
    private BigDecimal unitPrice;
    private BigDecimal quantity;
    private Date scheduledPickupDate;
    private String sourceLocationId;
    private String fullfillmentLocationId;
    private String deliveryType;
    private Date receivedByCustDate;
}
