// Stand-in for the host's DAO behind DataLoaderSummaryProperty models.
package dtv.xst.dao.ctl.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DataLoaderSummaryPropertyDAO {

    private Long organizationId;
    private String fileName;
    private String runTime;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
