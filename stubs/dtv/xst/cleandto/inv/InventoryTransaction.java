// Stand-in for the host's clean DTO InventoryTransaction.
package dtv.xst.cleandto.inv;

import dtv.xst.cleandto.trn.PosTransaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryTransaction extends PosTransaction {

    private String documentTypeCode;
    private Date documentDate;
    private String oldStatusCode;
    private String newStatusCode;
    private String documentId;
    private String inventoryDocumentRetailLocationId;
    private String reasonCode;
    private InventoryDocument inventoryDocument;
    private List<InventoryTransactionDetail> inventoryTransactionDetails = new ArrayList<>();
}
