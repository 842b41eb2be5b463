// Stand-in for the host's data model ItemModifierProperty.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

public interface IItemModifierProperty extends IDataModel {
}
