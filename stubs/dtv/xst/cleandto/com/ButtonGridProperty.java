// Stand-in for the host's clean DTO ButtonGridProperty.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ButtonGridProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String levelCode;
    private String levelValue;
    private String gridId;
    private String rowId;
    private String columnId;
    private String componentId;
    private String sortOrder;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
