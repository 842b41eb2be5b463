// Stand-in for the host's DAO behind InventoryTransactionDetail models.
package dtv.xst.dao.inv.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryTransactionDetailDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long inventoryDetailSequence;
    private String inventoryDocumentRetailLocationId;
    private String documentId;
    private String documentTypeCode;
    private String inventoryDocumentLineNumber;
    private String inventoryItemId;
    private String actionCode;
    private String previousUnitCount;
    private String newUnitCount;
    private String oldStatusCode;
    private String newStatusCode;
    private String previousPostedCount;
    private String newPostedCount;
}
