// Stand-in for the host's clean DTO RelatedItemHeadProperty.
package dtv.xst.cleandto.rms;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RelatedItemHeadProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String relationshipId;
    private String location;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
