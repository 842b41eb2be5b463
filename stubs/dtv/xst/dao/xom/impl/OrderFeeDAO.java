// Stand-in for the host's DAO behind OrderFee models.
package dtv.xst.dao.xom.impl;

import java.math.BigDecimal;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderFeeDAO {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String typeCode;
    private BigDecimal amount;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean voidValue;
    private String itemId;
    private BigDecimal taxAmount;

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
