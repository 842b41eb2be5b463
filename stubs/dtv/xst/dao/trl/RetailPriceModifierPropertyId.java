// Stand-in for the host's key of RetailPriceModifierProperty models.
package dtv.xst.dao.trl;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class RetailPriceModifierPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long retailTransactionLineItemSequence;
    private String retailPriceModifierSequenceNbr;
    private Long transactionSequence;
    private String propertyCode;
}
