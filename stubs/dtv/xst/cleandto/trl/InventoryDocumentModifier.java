// Stand-in for the host's clean DTO InventoryDocumentModifier.
package dtv.xst.cleandto.trl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.inv.InventoryDocument;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryDocumentModifier extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long documentModifierSequence;
    private String documentId;
    private String documentTypeCode;
    private InventoryDocument inventoryDocument;
    private List<InventoryDocumentModifierProperty> properties = new ArrayList<>();
}
