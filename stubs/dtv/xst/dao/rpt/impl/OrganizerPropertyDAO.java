// Stand-in for the host's DAO behind OrganizerProperty models.
package dtv.xst.dao.rpt.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrganizerPropertyDAO {

    private Long organizationId;
    private String reportName;
    private String reportGroup;
    private String reportElement;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
