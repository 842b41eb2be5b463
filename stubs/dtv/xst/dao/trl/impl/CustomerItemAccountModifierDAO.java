// Stand-in for the host's DAO behind CustomerItemAccountModifier models.
package dtv.xst.dao.trl.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerItemAccountModifierDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private Long custAccountId;
    private String custAccountCode;
    private BigDecimal itemAccountExtendedPrice;
}
