// Stand-in for the host's DAO behind FlashSales models.
package dtv.xst.dao.rpt.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FlashSalesDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private String lineEnum;
    private String lineCount;
    private String lineAmt;
    private String foreignAmt;
    private String currencyId;
}
