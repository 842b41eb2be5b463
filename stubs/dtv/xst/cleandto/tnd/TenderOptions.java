// Stand-in for the host's clean DTO TenderOptions.
package dtv.xst.cleandto.tnd;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderOptions extends AbstractCleanDTO {

    private Long organizationId;
    private String tenderId;
    private String configElement;
    private String authMethodCode;
    private String serialIdentificationNbrRequired;
    private String authRequired;
    private String authExpirationDateRequired;
    private String pinRequired;
    private String customerSignatureRequired;
    private String endorsementRequired;
    private String openCashDrawerRequired;
    private String unitCountCode;
    private String magneticSwipeReaderRequired;
    private String dfltToAmountDue;
    private BigDecimal minimumDenominationAmount;
    private String reportingGroup;
    private Date effectiveDate;
    private Date expirationDate;
    private String minDaysForReturn;
    private String maxDaysForReturn;
    private String custIdReqCode;
    private String custAssociation;
    private String populateSystemCount;
    private String includeInTypeCount;
    private String suggestedDepositThreshold;
    private String suggestDeposit;
    private String changeTenderId;
    private String cashChangeLimit;
    private String overtenderOverridable;
    private String nonVoidable;
    private String disallowSplitTender;
    private String closeCountDiscrepancyThreshold;
    private String cidMsrRequired;
    private String cidKeyedRequired;
    private String postalRequired;
    private String postVoidOpenCashDrawerRequired;
    private String changeAllowedWhenForeign;
    private String fiscalTenderId;
    private String roundingMode;
    private String assignCashDrawerRequired;
    private String postVoidAssignCashDrawerRequired;
    private List<TenderOptionsProperty> properties = new ArrayList<>();
}
