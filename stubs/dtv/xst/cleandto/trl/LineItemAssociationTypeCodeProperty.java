// Stand-in for the host's clean DTO LineItemAssociationTypeCodeProperty.
package dtv.xst.cleandto.trl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LineItemAssociationTypeCodeProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String lineItemAssociationTypeCode;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
