// Stand-in for the host's DAO behind InventoryTransaction models.
package dtv.xst.dao.inv.impl;

import dtv.xst.dao.trn.impl.PosTransactionDAO;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryTransactionDAO extends PosTransactionDAO {

    private String documentTypeCode;
    private Date documentDate;
    private String oldStatusCode;
    private String newStatusCode;
    private String documentId;
    private String inventoryDocumentRetailLocationId;
    private String reasonCode;
}
