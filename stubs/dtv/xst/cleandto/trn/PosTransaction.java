// Stand-in for the host's clean DTO PosTransaction.
package dtv.xst.cleandto.trn;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.trl.RetailTransactionLineItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PosTransaction extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Date beginDateTimestamp;
    private Date endDateTimestamp;
    private String keyedOffline;
    private String sessionId;
    private String operatorPartyId;
    private String posted;
    private String className;
    private BigDecimal total;
    private BigDecimal taxAmount;
    private BigDecimal roundedAmount;
    private String subtotal;
    private String transactionCancelledReasonCode;
    private String transactionTypeCode;
    private String transactionStatusCode;
    private String postVoid;
    private String genericStorage;
    private String beginTimeInt;
    private String cashDrawerId;
    private Boolean flashSalesFlag;
    private String fiscalNumber;
    private String deviceId;
    private String fiscalSessionNumber;
    private Date transactionDate;
    private Party operatorParty;
    private List<RetailTransactionLineItem> retailTransactionLineItems = new ArrayList<>();
    private List<PosTransactionLink> transactionLinks = new ArrayList<>();
    private List<TransactionNotes> transactionNotes = new ArrayList<>();
    private List<PosTransactionProperty> properties = new ArrayList<>();
}
