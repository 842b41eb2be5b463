// Stand-in for the host's data model Task.
package dtv.xst.dao.cwo;

import dtv.xst.dao.itm.INonPhysicalItem;

public interface ITask extends INonPhysicalItem {
}
