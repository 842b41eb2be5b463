// Stand-in for the host's clean DTO ReprintReceiptTransaction.
package dtv.xst.cleandto.trn;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReprintReceiptTransaction extends PosTransaction {

    private String receiptType;
    private List<ReprintReceiptTransactionDetail> reprintReceiptTransactionDetails = new ArrayList<>();
}
