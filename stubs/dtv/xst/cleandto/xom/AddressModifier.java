// Stand-in for the host's clean DTO AddressModifier.
package dtv.xst.cleandto.xom;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AddressModifier extends AbstractCleanDTO {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String address1;
    private String address2;
    private String address3;
    private String address4;
    private String city;
    private String state;
    private String postalCode;
    private String country;
    private String apartment;
    private String neighborhood;
    private String county;
    private List<AddressModifierProperty> properties = new ArrayList<>();
}
