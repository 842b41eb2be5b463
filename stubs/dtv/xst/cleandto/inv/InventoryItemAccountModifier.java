// Stand-in for the host's clean DTO InventoryItemAccountModifier.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryItemAccountModifier extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private String inventoryDocumentLineNumber;
    private String custAccountCode;
    private Long custAccountId;
    private List<InventoryItemAccountModifierProperty> properties = new ArrayList<>();
}
