// Stand-in for the host's DAO behind PayByLinkAdyenResultProperty models.
package dtv.xst.dao.tnd.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PayByLinkAdyenResultPropertyDAO {

    private Long organizationId;
    private String pspReference;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
