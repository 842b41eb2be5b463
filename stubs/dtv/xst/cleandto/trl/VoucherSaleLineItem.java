// Stand-in for the host's clean DTO VoucherSaleLineItem.
package dtv.xst.cleandto.trl;

import dtv.xst.cleandto.ttr.Voucher;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VoucherSaleLineItem extends SaleReturnLineItem {

    private String voucherTypeCode;
    private String authorizationMethodCode;
    private String adjudicationCode;
    private String entryMethodCode;
    private String authorizationCode;
    private String activityCode;
    private String bankReferenceNumber;
    private Date effectiveDate;
    private Date expirationDate;
    private BigDecimal faceValueAmount;
    private String issueDatetimestamp;
    private String issueTypeCode;
    private BigDecimal unspentBalanceAmount;
    private String voucherStatusCode;
    private String traceNumber;
    private Date originalLocalDateTime;
    private Date originalTransmissionDateTime;
    private String originalSTAN;
    private String merchantCategoryCode;
    private String cardType;
    private Voucher voucher;
}
