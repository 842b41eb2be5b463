// Stand-in for the host's data model KitComponentProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IKitComponentProperty extends IDataModel {
}
