// Stand-in for the host's DAO behind ServiceLocation models.
package dtv.xst.dao.cwo.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceLocationDAO {

    private Long organizationId;
    private String serviceLocationId;
    private String orgCode;
    private String orgValue;
    private String serviceLocDescription;
    private Long partyId;
    private String addressId;
}
