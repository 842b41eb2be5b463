// Stand-in for the host's data model EngagementLineItem.
package dtv.xst.dao.egt;

import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.IRetailTransactionLineItem;

public interface IEngagementLineItem extends IRetailTransactionLineItem {

    IItem getItem();

    void setItem(IItem argValue);
}
