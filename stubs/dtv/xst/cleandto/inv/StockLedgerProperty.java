// Stand-in for the host's clean DTO StockLedgerProperty.
package dtv.xst.cleandto.inv;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StockLedgerProperty extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private String invLocationId;
    private String bucketId;
    private String itemId;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
