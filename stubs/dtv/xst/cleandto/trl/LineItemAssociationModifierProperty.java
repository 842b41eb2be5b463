// Stand-in for the host's clean DTO LineItemAssociationModifierProperty.
package dtv.xst.cleandto.trl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LineItemAssociationModifierProperty extends AbstractCleanDTO {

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
