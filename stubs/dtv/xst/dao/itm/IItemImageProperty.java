// Stand-in for the host's data model ItemImageProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IItemImageProperty extends IDataModel {
}
