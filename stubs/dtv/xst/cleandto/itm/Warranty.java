// Stand-in for the host's clean DTO Warranty.
package dtv.xst.cleandto.itm;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Warranty extends AbstractCleanDTO {

    private Long organizationId;
    private String warrantyTypeCode;
    private String warrantyNbr;
    private String warrantyPlanId;
    private Date warrantyIssueDate;
    private Date warrantyExpirationDate;
    private String statusCode;
    private BigDecimal purchasePrice;
    private String customerId;
    private Long partyId;
    private String certificateNbr;
    private String certificateCompanyName;
    private String warrantyItemId;
    private Date warrantyLineBusinessDate;
    private String warrantyLineRtlLocId;
    private String warrantyLineWkstnId;
    private Long warrantyLineTransSeq;
    private Long warrantyLineTransLineItemSeq;
    private String coveredItemId;
    private Date coveredLineBusinessDate;
    private String coveredLineRtlLocId;
    private String coveredLineWkstnId;
    private Long coveredLineTransSeq;
    private Long coveredLineTransLineItemSeq;
    private Date coveredItemPurchaseDate;
    private BigDecimal coveredItemPurchasePrice;
    private String coveredItemPurchaseLocation;
    private List<WarrantyProperty> properties = new ArrayList<>();
}
