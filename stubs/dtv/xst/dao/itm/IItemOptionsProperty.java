// Stand-in for the host's data model ItemOptionsProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IItemOptionsProperty extends IDataModel {
}
