// Stand-in for the host's data model WarrantyModifierProperty.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface IWarrantyModifierProperty extends IDataModel {
}
