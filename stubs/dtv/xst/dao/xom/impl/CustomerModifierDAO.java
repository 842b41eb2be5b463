// Stand-in for the host's DAO behind CustomerModifier models.
package dtv.xst.dao.xom.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerModifierDAO {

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
}
