// Stand-in for the host's DAO behind WorkItem models.
package dtv.xst.dao.cwo.impl;

import java.math.BigDecimal;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkItemDAO {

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

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
