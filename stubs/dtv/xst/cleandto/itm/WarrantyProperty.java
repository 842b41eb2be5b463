// Stand-in for the host's clean DTO WarrantyProperty.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WarrantyProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String warrantyTypeCode;
    private String warrantyNbr;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
