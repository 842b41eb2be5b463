// Stand-in for the host's DAO behind WarrantyItemCrossReferenceProperty models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WarrantyItemCrossReferencePropertyDAO {

    private Long organizationId;
    private String itemId;
    private String warrantyTypeCode;
    private String warrantyItemId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
