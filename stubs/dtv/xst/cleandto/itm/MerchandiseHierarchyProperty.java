// Stand-in for the host's clean DTO MerchandiseHierarchyProperty.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MerchandiseHierarchyProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String hierarchyId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
