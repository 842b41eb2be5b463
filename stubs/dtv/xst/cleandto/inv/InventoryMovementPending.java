// Stand-in for the host's clean DTO InventoryMovementPending.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.itm.Item;
import dtv.xst.cleandto.trl.SaleReturnLineItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryMovementPending extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long lineItemSequence;
    private String itemId;
    private String serialNumber;
    private String actionCode;
    private BigDecimal quantity;
    private String reconciled;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean voidValue;
    private Item item;
    private SaleReturnLineItem saleLineItem;
    private InventoryTransactionDetail inventoryTransactionDetail;
    private List<InventoryMovementPendingDetail> movementPendingDetails = new ArrayList<>();
    private List<InventoryMovementPendingProperty> properties = new ArrayList<>();

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
