// Stand-in for the host's data model WorkOrderPriceCodeProperty.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;

public interface IWorkOrderPriceCodeProperty extends IDataModel {
}
