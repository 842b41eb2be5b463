// Stand-in for the host's key of ExchangeRateTransLineItem models.
package dtv.xst.dao.tsn;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class ExchangeRateTransLineItemId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long lineItemSequence;
}
