// Stand-in for the host's clean DTO FulfillmentModifier.
package dtv.xst.cleandto.xom;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FulfillmentModifier extends AbstractCleanDTO {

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
    private AddressModifier address;
    private List<FulfillmentModifierProperty> properties = new ArrayList<>();
}
