// Stand-in for the host's DAO behind ServiceResponseLogProperty models.
package dtv.xst.dao.ctl.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceResponseLogPropertyDAO {

    private Long organizationId;
    private String systemId;
    private String messageId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
