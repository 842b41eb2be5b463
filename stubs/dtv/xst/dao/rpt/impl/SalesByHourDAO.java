// Stand-in for the host's DAO behind SalesByHour models.
package dtv.xst.dao.rpt.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SalesByHourDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String hour;
    private Date businessDate;
    private String transCount;
    private String qty;
    private String netSales;
    private String grossSales;
    private String currencyId;
}
