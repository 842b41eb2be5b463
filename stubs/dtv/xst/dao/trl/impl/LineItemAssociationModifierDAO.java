// Stand-in for the host's DAO behind LineItemAssociationModifier models.
package dtv.xst.dao.trl.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LineItemAssociationModifierDAO {

    private Long organizationId;
    private Long retailTransactionLineItemSequence;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long lineItemAssociationModifierSequence;
    private String lineItemAssociationTypeCodeString;
    private Long childRetailTransactionLineItemSequence;
    private String childRetailLocationId;
    private String childWorkstationId;
    private Date childBusinessDate;
    private Long childTransactionSequence;
}
