// Stand-in for the host's clean DTO TenderControlTransaction.
package dtv.xst.cleandto.tsn;

import dtv.xst.cleandto.com.ReasonCode;
import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.trn.PosTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderControlTransaction extends PosTransaction {

    private BigDecimal amount;
    private String reasonCode;
    private String typeCode;
    private String fundsReceiptPartyId;
    private String outboundSessionId;
    private String inboundSessionId;
    private String outboundTenderRepositoryId;
    private String inboundTenderRepositoryId;
    private Date depositDate;
    private String safeBagId;
    private Party fundsReceiptParty;
    private Session inboundSession;
    private TenderRepository inboundTenderRepository;
    private Session outboundSession;
    private TenderRepository outboundTenderRepository;
    private ReasonCode reasonCodeObject;
    private List<TenderTypeCount> tenderTypeCounts = new ArrayList<>();
}
