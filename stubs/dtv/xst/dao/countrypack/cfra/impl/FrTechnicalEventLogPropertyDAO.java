// Stand-in for the host's DAO behind FrTechnicalEventLogProperty models.
package dtv.xst.dao.countrypack.cfra.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FrTechnicalEventLogPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String prefix;
    private String eventNumber;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
