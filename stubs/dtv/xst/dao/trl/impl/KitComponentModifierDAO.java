// Stand-in for the host's DAO behind KitComponentModifier models.
package dtv.xst.dao.trl.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KitComponentModifierDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private String componentItemId;
    private String sequenceNumber;
    private String componentItemDesc;
    private String displayOrder;
    private BigDecimal quantity;
    private String kitItemId;
    private String serialNumber;
}
