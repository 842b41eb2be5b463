// Stand-in for the host's DAO behind ReportDataProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReportDataPropertyDAO {

    private Long organizationId;
    private String ownerType;
    private String ownerId;
    private String reportId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
