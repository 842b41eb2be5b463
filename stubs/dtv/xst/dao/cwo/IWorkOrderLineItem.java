// Stand-in for the host's data model WorkOrderLineItem.
package dtv.xst.dao.cwo;

import dtv.xst.dao.trl.ISaleReturnLineItem;

public interface IWorkOrderLineItem extends ISaleReturnLineItem {
}
