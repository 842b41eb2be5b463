// Stand-in for the host's DAO behind WorkOrderLineItem models.
package dtv.xst.dao.cwo.impl;

import dtv.xst.dao.trl.impl.SaleReturnLineItemDAO;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkOrderLineItemDAO extends SaleReturnLineItemDAO {

    private String priceStatus;
    private String instructions;
}
