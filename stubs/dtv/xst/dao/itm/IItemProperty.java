// Stand-in for the host's data model ItemProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IItemProperty extends IDataModel {
}
