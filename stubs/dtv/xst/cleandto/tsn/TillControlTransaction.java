// Stand-in for the host's clean DTO TillControlTransaction.
package dtv.xst.cleandto.tsn;

import dtv.xst.cleandto.com.ReasonCode;
import dtv.xst.cleandto.trn.PosTransaction;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TillControlTransaction extends PosTransaction {

    private String typeCode;
    private String employeeId;
    private String reasonCode;
    private ReasonCode reasonCodeObject;
    private List<TillControlTransactionDetail> tillControlTransactionDetails = new ArrayList<>();
}
