// Stand-in for the host's DAO behind ItemCrossReferenceProperty models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ItemCrossReferencePropertyDAO {

    private Long organizationId;
    private String manufacturerUpc;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
