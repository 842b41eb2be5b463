// Stand-in for the host's clean DTO SubstituteItemsProperty.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SubstituteItemsProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String primaryItemId;
    private String substituteItemId;
    private String levelCode;
    private String levelValue;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
