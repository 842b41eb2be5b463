// Stand-in for the host's clean DTO SessionControlTransaction.
package dtv.xst.cleandto.tsn;

import dtv.xst.cleandto.trn.PosTransaction;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SessionControlTransaction extends PosTransaction {

    private String typeCode;
    private Long sessionWorkstationSequence;
    private Session session;
    private SessionWorkstation sessionWorkstation;
}
