// Stand-in for the host's clean DTO EngagementLineItem.
package dtv.xst.cleandto.egt;

import dtv.xst.cleandto.itm.Item;
import dtv.xst.cleandto.trl.RetailTransactionLineItem;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EngagementLineItem extends RetailTransactionLineItem {

    private String itemIdEntryMethodCode;
    private String itemId;
    private BigDecimal unitPrice;
    private Item item;
}
