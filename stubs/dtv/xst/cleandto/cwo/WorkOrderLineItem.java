// Stand-in for the host's clean DTO WorkOrderLineItem.
package dtv.xst.cleandto.cwo;

import dtv.xst.cleandto.trl.SaleReturnLineItem;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkOrderLineItem extends SaleReturnLineItem {

    private String priceStatus;
    private String instructions;
}
