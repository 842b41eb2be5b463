// Stand-in for the host's data model InventoryCostItemYearEndProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IInventoryCostItemYearEndProperty extends IDataModel {
}
