// Stand-in for the host's clean DTO InventoryDocumentCrossReference.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryDocumentCrossReference extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentId;
    private String documentTypeCode;
    private String inventoryDocumentLineNumber;
    private String crossRefOrganizationId;
    private String crossRefDocumentId;
    private String crossRefLineNumber;
    private String crossRefDocumentTypeCode;
    private String crossRefRetailLocationId;
    private List<InventoryDocumentCrossReferenceProperty> properties = new ArrayList<>();
}
