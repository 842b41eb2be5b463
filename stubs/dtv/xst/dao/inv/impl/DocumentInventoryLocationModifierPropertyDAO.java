// Stand-in for the host's DAO behind DocumentInventoryLocationModifierProperty models.
package dtv.xst.dao.inv.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentInventoryLocationModifierPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private String documentLineNumber;
    private Long modifierSequence;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
