// Stand-in for the host's DAO behind ExternalSystemMap models.
package dtv.xst.dao.com.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExternalSystemMapDAO {

    private String systemId;
    private String systemCd;
    private Long organizationId;
}
