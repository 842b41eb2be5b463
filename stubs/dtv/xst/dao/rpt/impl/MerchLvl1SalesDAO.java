// Stand-in for the host's DAO behind MerchLvl1Sales models.
package dtv.xst.dao.rpt.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MerchLvl1SalesDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private String merch_level_1;
    private String lineCount;
    private String lineAmt;
    private String grossAmt;
    private String currencyId;
}
