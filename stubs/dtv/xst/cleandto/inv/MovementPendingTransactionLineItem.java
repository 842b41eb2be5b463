// Stand-in for the host's clean DTO MovementPendingTransactionLineItem.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MovementPendingTransactionLineItem extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long lineItemSequence;
    private String originalRetailLocationId;
    private String originalWorkstationId;
    private Date originalBusinessDate;
    private Long originalTransactionSequence;
    private Long originalLineItemSequence;
    private String quantityReconciled;
    private InventoryMovementPending inventoryMovementPending;
    private List<MovementPendingTransactionLineItemProperty> properties = new ArrayList<>();
}
