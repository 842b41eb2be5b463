// Stand-in for the host's clean DTO KitComponentProperty.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KitComponentProperty extends AbstractCleanDTO {

    private Long organizationId;
    private String kitItemId;
    private String componentItemId;
    private String sequenceNumber;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
