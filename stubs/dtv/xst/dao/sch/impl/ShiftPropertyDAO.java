// Stand-in for the host's DAO behind ShiftProperty models.
package dtv.xst.dao.sch.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShiftPropertyDAO {

    private Long organizationId;
    private String shiftId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
