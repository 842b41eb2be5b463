// Stand-in for the host's data model OrderModifierProperty.
package dtv.xst.dao.xom;

import dtv.data2.access.IDataModel;

public interface IOrderModifierProperty extends IDataModel {
}
