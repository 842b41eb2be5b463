// Stand-in for the host's data model CommissionModifierProperty.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface ICommissionModifierProperty extends IDataModel {
}
