// Stand-in for the host's DAO behind DiffGroupDetailProperty models.
package dtv.xst.dao.rms.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiffGroupDetailPropertyDAO {

    private Long organizationId;
    private String diffGroupId;
    private String diffId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
