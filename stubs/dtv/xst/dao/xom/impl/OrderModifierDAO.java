// Stand-in for the host's DAO behind OrderModifier models.
package dtv.xst.dao.xom.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderModifierDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private String orderId;
    private String externalOrderId;
    private String orderType;
    private String detailType;
    private Long sequence;
    private String detailLineNumber;
}
