// Stand-in for the host's DAO behind MobileServerProperty models.
package dtv.xst.dao.ctl.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MobileServerPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String hostname;
    private String port;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
