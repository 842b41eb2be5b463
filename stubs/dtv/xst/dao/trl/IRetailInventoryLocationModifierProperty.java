// Stand-in for the host's data model RetailInventoryLocationModifierProperty.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface IRetailInventoryLocationModifierProperty extends IDataModel {
}
