// Stand-in for the host's clean DTO CustomerModifier.
package dtv.xst.cleandto.xom;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerModifier extends AbstractCleanDTO {

    private Long organizationId;
    private String orderId;
    private String customerId;
    private String firstName;
    private String lastName;
    private String telephone1;
    private String telephone2;
    private String emailAddress;
    private Long addressSequence;
    private String organizationName;
    private String salutation;
    private String middleName;
    private String suffix;
    private AddressModifier address;
    private List<CustomerModifierProperty> properties = new ArrayList<>();
}
