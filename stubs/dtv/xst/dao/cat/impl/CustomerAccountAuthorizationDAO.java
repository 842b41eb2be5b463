// Stand-in for the host's DAO behind CustomerAccountAuthorization models.
package dtv.xst.dao.cat.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerAccountAuthorizationDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private String statusCode;
    private String statusDatetime;
    private String authorizationType;
}
