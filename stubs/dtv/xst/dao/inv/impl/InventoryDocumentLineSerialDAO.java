// Stand-in for the host's DAO behind InventoryDocumentLineSerial models.
package dtv.xst.dao.inv.impl;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryDocumentLineSerialDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String documentTypeCode;
    private String documentId;
    private String inventoryDocumentLineNumber;
    private String serialLineNumber;
    private String serialNumber;
}
