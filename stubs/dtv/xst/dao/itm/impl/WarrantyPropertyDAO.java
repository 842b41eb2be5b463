// Stand-in for the host's DAO behind WarrantyProperty models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WarrantyPropertyDAO {

    private Long organizationId;
    private String warrantyTypeCode;
    private String warrantyNbr;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
