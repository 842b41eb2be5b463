// Stand-in for the host's clean DTO InventoryCountSheetLineItem.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCountSheetLineItem extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryCountId;
    private String countSheetNumber;
    private String lineItemNumber;
    private String inventoryBucketId;
    private String pageNumber;
    private String itemId;
    private String alternateId;
    private String description;
    private BigDecimal quantity;
    private String countCycle;
    private List<InventoryCountSheetLineItemProperty> properties = new ArrayList<>();
}
