// Stand-in for the host's DAO behind EReceiptQueueProperty models.
package dtv.xst.dao.countrypack.rcpt.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EReceiptQueuePropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String queueId;
    private String serviceId;
    private String serviceType;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
