// Stand-in for the host's DAO behind SerializedStockLedgerProperty models.
package dtv.xst.dao.inv.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SerializedStockLedgerPropertyDAO {

    private Long organizationId;
    private Long retailLocationId;
    private String invLocationId;
    private String bucketId;
    private String itemId;
    private String serialNumber;
    private String propertyCode;
    private String type;
    private String stringValue;
    private String dateValue;
    private BigDecimal decimalValue;
}
