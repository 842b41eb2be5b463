// Stand-in for the host's DAO behind OfflinePOSTransaction models.
package dtv.xst.dao.ctl.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OfflinePOSTransactionDAO {

    private Long organizationId;
    private String uuid;
    private Long retailLocationId;
    private Long workstationId;
    private String timestampEnd;
    private String customerEmail;
    private String saleItemsCount;
    private BigDecimal transTotal;
    private String serializedData;
    private Boolean processedFlag;
}
