// Stand-in for the host's DAO behind DiffGroupHeadProperty models.
package dtv.xst.dao.rms.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DiffGroupHeadPropertyDAO {

    private Long organizationId;
    private String diffGroupId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
