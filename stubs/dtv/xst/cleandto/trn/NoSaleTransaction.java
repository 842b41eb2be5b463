// Stand-in for the host's clean DTO NoSaleTransaction.
package dtv.xst.cleandto.trn;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NoSaleTransaction extends PosTransaction {

    private String noSaleReasonCode;
}
