// Stand-in for the host's key of CustomerAccountAuthorizationProperty models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import java.util.Date;

import lombok.Data;

@Data
public class CustomerAccountAuthorizationPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private String propertyCode;
}
