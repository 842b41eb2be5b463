// Stand-in for the host's clean DTO CustomerAccountAuthorization.
package dtv.xst.cleandto.cat;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerAccountAuthorization extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private String statusCode;
    private String statusDatetime;
    private String authorizationType;
    private List<CustomerAccountAuthorizationProperty> properties = new ArrayList<>();
}
