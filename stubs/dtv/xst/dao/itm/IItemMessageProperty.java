// Stand-in for the host's data model ItemMessageProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IItemMessageProperty extends IDataModel {
}
