// Stand-in for the host's DAO behind WarrantyModifier models.
package dtv.xst.dao.trl.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WarrantyModifierDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private Long warrantyModifierSequence;
    private String warrantyNbr;
    private String warrantyTypeCode;
}
