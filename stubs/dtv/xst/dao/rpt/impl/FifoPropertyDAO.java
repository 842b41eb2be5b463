// Stand-in for the host's DAO behind FifoProperty models.
package dtv.xst.dao.rpt.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FifoPropertyDAO {

    private Long organizationId;
    private String itemId;
    private Long retailLocationId;
    private String userName;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
