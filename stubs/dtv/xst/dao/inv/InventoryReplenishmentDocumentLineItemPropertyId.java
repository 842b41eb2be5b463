// Stand-in for the host's key of InventoryReplenishmentDocumentLineItemProperty models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class InventoryReplenishmentDocumentLineItemPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private String documentId;
    private String documentTypeCode;
    private String inventoryDocumentLineNumber;
    private String propertyCode;
}
