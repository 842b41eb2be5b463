// Stand-in for the host's DAO behind CodeValueProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CodeValuePropertyDAO {

    private Long organizationId;
    private String category;
    private String code;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
