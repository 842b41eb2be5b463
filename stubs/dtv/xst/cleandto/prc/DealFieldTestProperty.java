// Stand-in for the host's clean DTO DealFieldTestProperty.
package dtv.xst.cleandto.prc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DealFieldTestProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String dealId;
    private String ordinal;
    private String itemConditionGroup;
    private Long itemConditionSeq;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
