// Stand-in for the host's data model KitComponentModifierProperty.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface IKitComponentModifierProperty extends IDataModel {
}
