// Stand-in for the host's clean DTO RetailTransactionExchangeLineItem.
package dtv.xst.cleandto.trl;

import dtv.xst.cleandto.itm.Item;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RetailTransactionExchangeLineItem extends RetailTransactionLineItem {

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
    private Item item;
    private List<RetailInventoryLocationModifier> retailInventoryLocationModifiers = new ArrayList<>();
}
