// Stand-in for the host's DAO behind SaleInvoice models.
package dtv.xst.dao.countrypack.civc.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SaleInvoiceDAO {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String businessYear;
    private String sequenceId;
    private String sequenceNumber;
    private String invoiceType;
    private Date businessDate;
    private Boolean voidFlag;
    private Long partyId;
    private String externalInvoiceId;
    private BigDecimal grossAmount;
    private BigDecimal refundAmount;
    private Date invoiceDate;
    private String externalInvoiceBarcode;
    private Boolean returnFlag;
    private String invoicePrefix;
    private Boolean confirmFlag;
    private Boolean voidPendingFlag;
    private Boolean confirmSentFlag;
    private String confirmResult;
    private Date timeStamp;
    private String documentNumber;
    private Long invoiceTransactionSequence;
    private String invoiceData;
    private Date invoiceExportDate;
}
