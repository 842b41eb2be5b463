// Stand-in for the host's clean DTO AddressPostalCode.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AddressPostalCode extends AbstractCleanDTO {

    private Long organizationId;
    private String countryId;
    private String postalCodeId;
    private String addressMode;
    private String stateId;
    private String cityName;
    private List<AddressPostalCodeProperty> properties = new ArrayList<>();
}
