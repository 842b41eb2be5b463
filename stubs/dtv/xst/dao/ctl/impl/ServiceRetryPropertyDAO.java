// Stand-in for the host's DAO behind ServiceRetryProperty models.
package dtv.xst.dao.ctl.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceRetryPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String retryId;
    private String serviceId;
    private String serviceType;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
