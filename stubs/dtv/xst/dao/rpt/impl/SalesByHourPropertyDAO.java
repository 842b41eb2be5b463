// Stand-in for the host's DAO behind SalesByHourProperty models.
package dtv.xst.dao.rpt.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SalesByHourPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String hour;
    private Date businessDate;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
