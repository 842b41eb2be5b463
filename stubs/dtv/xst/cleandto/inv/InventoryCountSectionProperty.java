// Stand-in for the host's clean DTO InventoryCountSectionProperty.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCountSectionProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryLocationId;
    private String inventoryBucketId;
    private String sectionId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
