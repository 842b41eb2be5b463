// Stand-in for the host's DAO behind InventoryMovementPending models.
package dtv.xst.dao.inv.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryMovementPendingDAO {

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

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
