// Stand-in for the host's DAO behind FulfillmentModifier models.
package dtv.xst.dao.xom.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FulfillmentModifierDAO {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String detailLineNumber;
    private String locationId;
    private String locationName1;
    private String locationName2;
    private String telephone1;
    private String emailAddress;
    private Long addressSequence;
    private String organizationName;
    private String salutation;
    private String middleName;
    private String suffix;
}
