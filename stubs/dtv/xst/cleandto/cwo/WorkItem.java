// Stand-in for the host's clean DTO WorkItem.
package dtv.xst.cleandto.cwo;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkItem extends AbstractCleanDTO {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private Long workItemSequence;
    private String itemId;
    private String description;
    private BigDecimal valueAmount;
    private String warrantyNumber;
    private String workItemSerialNumber;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean voidValue;
    private List<WorkItemProperty> properties = new ArrayList<>();

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
