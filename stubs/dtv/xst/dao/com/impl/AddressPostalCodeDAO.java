// Stand-in for the host's DAO behind AddressPostalCode models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AddressPostalCodeDAO {

    private Long organizationId;
    private String countryId;
    private String postalCodeId;
    private String addressMode;
    private String stateId;
    private String cityName;
}
