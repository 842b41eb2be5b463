// Stand-in for the host's DAO behind TenderControlTransaction models.
package dtv.xst.dao.tsn.impl;

import dtv.xst.dao.trn.impl.PosTransactionDAO;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderControlTransactionDAO extends PosTransactionDAO {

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
}
