// Stand-in for the host's clean DTO LineItemAssociationModifier.
package dtv.xst.cleandto.trl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LineItemAssociationModifier extends AbstractCleanDTO {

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
    private SaleReturnLineItem childLineItem;
    private LineItemAssociationTypeCode lineItemAssociationTypeCode;
    private List<LineItemAssociationModifierProperty> properties = new ArrayList<>();
}
