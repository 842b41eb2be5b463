// Stand-in for the host's clean DTO WarrantyJournal.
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
public class WarrantyJournal extends AbstractCleanDTO {

    private Long organizationId;
    private String warrantyTypeCode;
    private String warrantyNbr;
    private Long journalSequence;
    private String orgCode;
    private String orgValue;
    private Date transBusinessDate;
    private String transRtlLocId;
    private String transWkstnId;
    private Long transTransSeq;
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
    private List<WarrantyJournalProperty> properties = new ArrayList<>();
}
