// Stand-in for the host's clean DTO InventoryCountSheetLineItemProperty.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCountSheetLineItemProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryCountId;
    private String countSheetNumber;
    private String lineItemNumber;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
