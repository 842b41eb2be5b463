// Stand-in for the host's DAO behind AddressCountry models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AddressCountryDAO {

    private Long organizationId;
    private String countryId;
    private String addressMode;
    private String countryName;
    private String postalCodeMaxLength;
}
