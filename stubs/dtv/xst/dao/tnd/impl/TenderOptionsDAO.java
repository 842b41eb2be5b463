// Stand-in for the host's DAO behind TenderOptions models.
package dtv.xst.dao.tnd.impl;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderOptionsDAO {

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
}
