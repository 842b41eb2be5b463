// Stand-in for the host's clean DTO DocumentInventoryLocationModifier.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DocumentInventoryLocationModifier extends AbstractCleanDTO {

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
    private List<DocumentInventoryLocationModifierProperty> properties = new ArrayList<>();
}
