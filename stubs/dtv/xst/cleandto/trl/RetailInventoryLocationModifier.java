// Stand-in for the host's clean DTO RetailInventoryLocationModifier.
package dtv.xst.cleandto.trl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailInventoryLocationModifier extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long transactionLineItemSequence;
    private Long modifierSequence;
    private String serialNumber;
    private String sourceLocationId;
    private String sourceBucketId;
    private String destinationLocationId;
    private String destinationBucketId;
    private BigDecimal quantity;
    private String actionCode;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean voidValue;
    private String itemId;
    private List<RetailInventoryLocationModifierProperty> properties = new ArrayList<>();

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
