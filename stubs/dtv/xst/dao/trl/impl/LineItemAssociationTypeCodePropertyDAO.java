// Stand-in for the host's DAO behind LineItemAssociationTypeCodeProperty models.
package dtv.xst.dao.trl.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LineItemAssociationTypeCodePropertyDAO {

    private Long organizationId;
    private String lineItemAssociationTypeCode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
