// Stand-in for the host's DAO behind PafCardNetwork models.
package dtv.xst.dao.countrypack.cpaf.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafCardNetworkDAO {

    private Long organizationId;
    private String networkName;
    private String networkId;
    private String taxId;
}
