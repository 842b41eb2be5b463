// Stand-in for the host's DAO behind DataLoaderFailureProperty models.
package dtv.xst.dao.ctl.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DataLoaderFailurePropertyDAO {

    private Long organizationId;
    private String fileName;
    private String runTime;
    private Long failureSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
