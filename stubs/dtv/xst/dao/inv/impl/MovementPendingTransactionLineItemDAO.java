// Stand-in for the host's DAO behind MovementPendingTransactionLineItem models.
package dtv.xst.dao.inv.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MovementPendingTransactionLineItemDAO {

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
}
