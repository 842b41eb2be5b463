// Stand-in for the host's DAO behind AddressState models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AddressStateDAO {

    private Long organizationId;
    private String countryId;
    private String stateId;
    private String addressMode;
    private String stateName;
}
