// Stand-in for the host's data model FeeModifierProperty.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

public interface IFeeModifierProperty extends IDataModel {
}
