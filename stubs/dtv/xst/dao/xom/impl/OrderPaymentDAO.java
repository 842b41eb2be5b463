// Stand-in for the host's DAO behind OrderPayment models.
package dtv.xst.dao.xom.impl;

import java.math.BigDecimal;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrderPaymentDAO {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String typeCode;
    private String itemId;
    private BigDecimal amount;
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
