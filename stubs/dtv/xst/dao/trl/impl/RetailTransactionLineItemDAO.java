// Stand-in for the host's DAO behind RetailTransactionLineItem models.
package dtv.xst.dao.trl.impl;

import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailTransactionLineItemDAO {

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

    public Boolean getVoid() {
        return voidValue;
    }

    public void setVoid(Boolean argValue) {
        voidValue = argValue;
    }
}
