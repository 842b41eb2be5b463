// Stand-in for the host's clean DTO TenderLineItem.
package dtv.xst.cleandto.ttr;

import dtv.xst.cleandto.trl.RetailTransactionLineItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderLineItem extends RetailTransactionLineItem {

    private BigDecimal amount;
    private String change;
    private String hostValidation;
    private String tenderId;
    private String tenderDescription;
    private String serialNumber;
    private String tenderStatusCode;
    private BigDecimal foreignAmount;
    private BigDecimal exchangeRate;
    private List<IdentityVerification> identityVerifications = new ArrayList<>();
}
