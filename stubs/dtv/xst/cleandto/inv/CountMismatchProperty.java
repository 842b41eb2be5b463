// Stand-in for the host's clean DTO CountMismatchProperty.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CountMismatchProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String invCountId;
    private String countSheetNbr;
    private String invLocationId;
    private String invBucketId;
    private String itemId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
