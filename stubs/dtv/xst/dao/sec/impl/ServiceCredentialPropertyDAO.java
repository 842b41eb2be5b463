// Stand-in for the host's DAO behind ServiceCredentialProperty models.
package dtv.xst.dao.sec.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ServiceCredentialPropertyDAO {

    private Long organizationId;
    private String serviceId;
    private Date effectiveDate;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
