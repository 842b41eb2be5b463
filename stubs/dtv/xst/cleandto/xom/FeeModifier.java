// Stand-in for the host's clean DTO FeeModifier.
package dtv.xst.cleandto.xom;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FeeModifier extends AbstractCleanDTO {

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
    private BigDecimal taxAmount;
    private List<FeeModifierProperty> properties = new ArrayList<>();

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
