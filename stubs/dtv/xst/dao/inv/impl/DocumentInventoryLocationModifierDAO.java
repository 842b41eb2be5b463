// Stand-in for the host's DAO behind DocumentInventoryLocationModifier models.
package dtv.xst.dao.inv.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentInventoryLocationModifierDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private String documentLineNumber;
    private Long modifierSequence;
    private String serialNumber;
    private String sourceLocationId;
    private String sourceBucketId;
    private String destinationLocationId;
    private String destinationBucketId;
    private BigDecimal quantity;
    private String actionCode;
    private String itemId;
    private BigDecimal cost;
}
