// Stand-in for the host's DAO behind TenderRepositoryFloat models.
package dtv.xst.dao.tsn.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderRepositoryFloatDAO {

    private Long organizationId;
    private String tenderRepositoryId;
    private Long retailLocationId;
    private String currencyId;
    private String defaultCashFloat;
    private String lastClosingCashAmt;
}
