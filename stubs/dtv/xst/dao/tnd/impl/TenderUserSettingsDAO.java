// Stand-in for the host's DAO behind TenderUserSettings models.
package dtv.xst.dao.tnd.impl;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderUserSettingsDAO {

    private Long organizationId;
    private String tenderId;
    private String groupId;
    private String usageCode;
    private String entryMethodCode;
    private String configElement;
    private BigDecimal onlineFloorApprovalAmount;
    private BigDecimal onlineCeilingApprovalAmount;
    private String overTenderLimit;
    private BigDecimal offlineFloorApprovalAmount;
    private BigDecimal offlineCeilingApprovalAmount;
    private BigDecimal minimumAcceptAmount;
    private BigDecimal maximumAcceptAmount;
    private BigDecimal maximumRefundWithReceiptAmount;
    private BigDecimal maximumRefundWithoutReceiptAmount;
}
