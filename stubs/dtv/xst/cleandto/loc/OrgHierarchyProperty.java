// Stand-in for the host's clean DTO OrgHierarchyProperty.
package dtv.xst.cleandto.loc;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OrgHierarchyProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String levelCode;
    private String levelValue;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
