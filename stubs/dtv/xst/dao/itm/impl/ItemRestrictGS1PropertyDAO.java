// Stand-in for the host's DAO behind ItemRestrictGS1Property models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemRestrictGS1PropertyDAO {

    private Long organizationId;
    private String itemId;
    private String fieldId;
    private String startValue;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
