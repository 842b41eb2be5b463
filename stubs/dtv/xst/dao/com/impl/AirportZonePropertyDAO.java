// Stand-in for the host's DAO behind AirportZoneProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AirportZonePropertyDAO {

    private Long organizationId;
    private String zoneId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
