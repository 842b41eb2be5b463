// Stand-in for the host's data model BalanceModifierProperty.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

public interface IBalanceModifierProperty extends IDataModel {
}
