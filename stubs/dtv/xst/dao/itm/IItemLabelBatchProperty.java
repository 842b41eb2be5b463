// Stand-in for the host's data model ItemLabelBatchProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IItemLabelBatchProperty extends IDataModel {
}
