// Stand-in for the host's data model ItemMessageTypesProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IItemMessageTypesProperty extends IDataModel {
}
