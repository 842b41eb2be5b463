// Stand-in for the host's DAO behind TenderLineItem models.
package dtv.xst.dao.ttr.impl;

import dtv.xst.dao.trl.impl.RetailTransactionLineItemDAO;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TenderLineItemDAO extends RetailTransactionLineItemDAO {

    private BigDecimal amount;
    private String change;
    private String hostValidation;
    private String tenderId;
    private String tenderDescription;
    private String serialNumber;
    private String tenderStatusCode;
    private BigDecimal foreignAmount;
    private BigDecimal exchangeRate;
}
