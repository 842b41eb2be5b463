// Stand-in for the host's DAO behind PosTransaction models.
package dtv.xst.dao.trn.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PosTransactionDAO {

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
}
