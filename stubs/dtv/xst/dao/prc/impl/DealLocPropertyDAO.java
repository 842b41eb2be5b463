// Stand-in for the host's DAO behind DealLocProperty models.
package dtv.xst.dao.prc.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealLocPropertyDAO {

    private Long organizationId;
    private String dealId;
    private Long retailLocationId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
