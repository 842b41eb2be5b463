// Stand-in for the host's DAO behind InventoryDocumentModifier models.
package dtv.xst.dao.trl.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryDocumentModifierDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long documentModifierSequence;
    private String documentId;
    private String documentTypeCode;
}
