// Stand-in for the host's clean DTO AddressCountry.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AddressCountry extends AbstractCleanDTO {

    private Long organizationId;
    private String countryId;
    private String addressMode;
    private String countryName;
    private String postalCodeMaxLength;
    private List<AddressCountryProperty> properties = new ArrayList<>();
}
