// Stand-in for the host's clean DTO CustomerPaymentCard.
package dtv.xst.cleandto.crm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerPaymentCard extends AbstractCleanDTO {

    private Long organizationId;
    private Long partyId;
    private String cardToken;
    private String cardAlias;
    private String cardType;
    private String cardLastFour;
    private String expirationDateString;
    private String shopperReference;
    private List<CustomerPaymentCardProperty> properties = new ArrayList<>();
}
