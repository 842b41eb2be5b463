// Stand-in for the host's clean DTO RestrictionMappingProperty.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RestrictionMappingProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String restrictionId;
    private String merchHierarchyLevel;
    private String merchHierarchyId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
