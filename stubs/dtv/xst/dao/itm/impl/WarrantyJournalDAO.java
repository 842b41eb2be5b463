// Stand-in for the host's DAO behind WarrantyJournal models.
package dtv.xst.dao.itm.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WarrantyJournalDAO {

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
}
