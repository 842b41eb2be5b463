// Stand-in for the host's DAO behind TenderType models.
package dtv.xst.dao.tnd.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderTypeDAO {

    private Long organizationId;
    private String tenderTypecode;
    private String description;
    private String sortOrder;
    private String unitCountCode;
    private String closeCountDiscrepancyThreshold;
    private String hidden;
}
