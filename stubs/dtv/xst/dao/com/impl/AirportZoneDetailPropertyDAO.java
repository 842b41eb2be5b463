// Stand-in for the host's DAO behind AirportZoneDetailProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AirportZoneDetailPropertyDAO {

    private Long organizationId;
    private String zoneId;
    private String destinationZoneId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
