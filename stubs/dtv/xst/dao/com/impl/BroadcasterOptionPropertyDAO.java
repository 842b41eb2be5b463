// Stand-in for the host's DAO behind BroadcasterOptionProperty models.
package dtv.xst.dao.com.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BroadcasterOptionPropertyDAO {

    private Long organizationId;
    private String optionId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
