// Stand-in for the host's clean DTO PostVoidTransaction.
package dtv.xst.cleandto.trn;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PostVoidTransaction extends PosTransaction {

    private String voidedRetailStoreId;
    private String voidedWorkstationId;
    private Date voidedBusinessDate;
    private String voidedTransactionId;
    private String voidedOrganizationId;
    private String postVoidReasonCode;
    private String voidedTransactionEntryCode;
    private PosTransaction voidedTransaction;
}
