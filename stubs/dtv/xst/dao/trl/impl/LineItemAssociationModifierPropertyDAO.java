// Stand-in for the host's DAO behind LineItemAssociationModifierProperty models.
package dtv.xst.dao.trl.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LineItemAssociationModifierPropertyDAO {

    private Long organizationId;
    private Long retailTransactionLineItemSequence;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long lineItemAssociationModifierSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
