// Stand-in for the host's DAO behind RetailTransactionExchangeLineItem models.
package dtv.xst.dao.trl.impl;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailTransactionExchangeLineItemDAO extends RetailTransactionLineItemDAO {

    private String itemId;
    private String originalSerialNumber;
    private String newSerialNumber;
    private String exchangeComment;
    private String exchangeReasonCode;
    private Long oiginalLineItemSequence;
    private String originalRetailLocationId;
    private String originalWorkstationId;
    private Date originalBusinessDate;
    private Long originalTransactionSequence;
}
