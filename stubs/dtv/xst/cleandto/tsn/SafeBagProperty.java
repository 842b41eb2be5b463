// Stand-in for the host's clean DTO SafeBagProperty.
package dtv.xst.cleandto.tsn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SafeBagProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String safeBagId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
