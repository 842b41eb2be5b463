// Stand-in for the host's clean DTO OfflinePOSTransaction.
package dtv.xst.cleandto.ctl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OfflinePOSTransaction extends AbstractCleanDTO {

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
    private List<OfflinePOSTransactionProperty> properties = new ArrayList<>();
}
