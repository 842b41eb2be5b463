// Stand-in for the host's clean DTO InventoryCount.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InventoryCount extends AbstractCleanDTO {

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
    private List<InventoryCountBucket> inventoryCountBuckets = new ArrayList<>();
    private List<InventoryCountProperty> properties = new ArrayList<>();

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
