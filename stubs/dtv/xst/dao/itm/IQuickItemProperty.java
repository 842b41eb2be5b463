// Stand-in for the host's data model QuickItemProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IQuickItemProperty extends IDataModel {
}
