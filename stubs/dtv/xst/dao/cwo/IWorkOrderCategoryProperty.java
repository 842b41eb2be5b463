// Stand-in for the host's data model WorkOrderCategoryProperty.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;

public interface IWorkOrderCategoryProperty extends IDataModel {
}
