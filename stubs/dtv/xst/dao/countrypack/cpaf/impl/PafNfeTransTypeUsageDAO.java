// Stand-in for the host's DAO behind PafNfeTransTypeUsage models.
package dtv.xst.dao.countrypack.cpaf.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PafNfeTransTypeUsageDAO {

    private Long organizationId;
    private String transTypeCode;
    private String usageTypeCode;
    private String uf;
}
