// Stand-in for the host's data model ItemPromptPropertyProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IItemPromptPropertyProperty extends IDataModel {
}
