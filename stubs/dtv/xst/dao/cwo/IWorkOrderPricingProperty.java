// Stand-in for the host's data model WorkOrderPricingProperty.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;

public interface IWorkOrderPricingProperty extends IDataModel {
}
