// Stand-in for the host's clean DTO CreditDebitTenderLineItem.
package dtv.xst.cleandto.ttr;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CreditDebitTenderLineItem extends TenderLineItem {

    private String mediaIssuerId;
    private String accountNumber;
    private String personalIdRequiredTypeCode;
    private String personalIdReferenceNumber;
    private String authorizationMethodCode;
    private String adjudicationCode;
    private String entryMethodCode;
    private String expirationDateString;
    private String authorizationCode;
    private String ps2000;
    private String bankReferenceNumber;
    private String customerName;
    private BigDecimal cashbackAmount;
    private String cardLevelIndicator;
    private String accountNumberHash;
    private String authorizationToken;
    private String transactionReferenceData;
    private String traceNumber;
    private BigDecimal taxAmount;
    private BigDecimal discountAmount;
    private BigDecimal freightAmount;
    private BigDecimal dutyAmount;
    private Date originalLocalDateTime;
    private Date originalTransmissionDateTime;
    private String originalSTAN;
    private String transactionIdentifier;
    private String ccvErrorCode;
    private String posEntryModeChange;
    private String processingCode;
    private String posEntryMode;
    private String posAdditionalData;
    private String networkResultIndicator;
    private String merchantCategoryCode;
    private String usageReasonCode;
    private String dccCurrencyId;
}
