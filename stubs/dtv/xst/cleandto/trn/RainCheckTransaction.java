// Stand-in for the host's clean DTO RainCheckTransaction.
package dtv.xst.cleandto.trn;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RainCheckTransaction extends PosTransaction {

    private String rainCheckId;
    private RainCheck rainCheck;
}
