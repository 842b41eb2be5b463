// Stand-in for the host's DAO behind InventoryDocumentCrossReference models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryDocumentCrossReferenceDAO {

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
}
