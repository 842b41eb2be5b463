// Stand-in for the host's DAO behind MeasurementProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MeasurementPropertyDAO {

    private Long organizationId;
    private String dimension;
    private String code;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
