// Stand-in for the host's DAO behind BalanceModifier models.
package dtv.xst.dao.xom.impl;

import java.math.BigDecimal;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BalanceModifierDAO {

    private Long organizationId;
    private String orderId;
    private Long sequence;
    private String detailLineNumber;
    private Long modSequence;
    private String typeCode;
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
