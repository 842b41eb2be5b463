// Stand-in for the host's clean DTO CategoryServiceLocationProperty.
package dtv.xst.cleandto.cwo;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CategoryServiceLocationProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String categoryId;
    private String serviceLocationId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
