// Stand-in for the host's DAO behind InventoryCount models.
package dtv.xst.dao.inv.impl;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCountDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String inventoryCountId;
    private String inventoryLocationId;
    private String typeCode;
    private Date beginDate;
    private Date endDate;
    private String countStatus;
    private String storeCreated;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean voidValue;
    private String description;

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
