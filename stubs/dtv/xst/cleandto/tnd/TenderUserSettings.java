// Stand-in for the host's clean DTO TenderUserSettings.
package dtv.xst.cleandto.tnd;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderUserSettings extends AbstractCleanDTO {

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
    private List<TenderUserSettingsProperty> properties = new ArrayList<>();
}
