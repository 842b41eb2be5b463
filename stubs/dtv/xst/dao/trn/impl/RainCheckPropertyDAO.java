// Stand-in for the host's DAO behind RainCheckProperty models.
package dtv.xst.dao.trn.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RainCheckPropertyDAO {

    private Long organizationId;
    private String rainCheckId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
