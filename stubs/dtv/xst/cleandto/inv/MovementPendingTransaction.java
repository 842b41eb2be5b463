// Stand-in for the host's clean DTO MovementPendingTransaction.
package dtv.xst.cleandto.inv;

import dtv.xst.cleandto.trn.PosTransaction;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MovementPendingTransaction extends PosTransaction {

    private List<MovementPendingTransactionLineItem> movementPendingTransactionLineItems = new ArrayList<>();
}
