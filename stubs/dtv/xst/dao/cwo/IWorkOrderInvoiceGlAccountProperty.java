// Stand-in for the host's data model WorkOrderInvoiceGlAccountProperty.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;

public interface IWorkOrderInvoiceGlAccountProperty extends IDataModel {
}
