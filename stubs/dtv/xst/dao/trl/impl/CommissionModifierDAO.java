// Stand-in for the host's DAO behind CommissionModifier models.
package dtv.xst.dao.trl.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CommissionModifierDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private String commissionModifierSequenceNbr;
    private String typeCode;
    private BigDecimal amount;
    private String percentage;
    private String percentageOfItem;
    private String employeePartyId;
    private String unverifiableEmployeeId;
}
