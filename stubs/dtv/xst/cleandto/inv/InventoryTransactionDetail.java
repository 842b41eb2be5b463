// Stand-in for the host's clean DTO InventoryTransactionDetail.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryTransactionDetail extends AbstractCleanDTO {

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
    private InventoryDocumentLineItem inventoryDocumentLineItem;
    private List<InventoryTransactionDetailProperty> properties = new ArrayList<>();
}
