// Stand-in for the host's clean DTO RetailTransactionLineItem.
package dtv.xst.cleandto.trl;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import dtv.xst.cleandto.ttr.TenderSignature;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailTransactionLineItem extends AbstractCleanDTO {

    private Long organizationId;
    private Long retailLocationId;
    private Date businessDate;
    private Long workstationId;
    private Long transactionSequence;
    private Long retailTransactionLineItemSequence;
    private Date beginDateTimestamp;
    private Date endDateTimestamp;
    private String notes;
    private String lineItemTypeCode;
    private String lineItemStatusCode;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean voidValue;
    private String className;
    private String voidLineItemReasonCode;
    private String genericStorage;
    private Long tLogSequence;
    private String currencyId;
    private CorrectionModifier correctionModifier;
    private TenderSignature signature;
    private List<RetailTransactionLineItemProperty> properties = new ArrayList<>();

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
