// Stand-in for the host's data model InvoiceProperty.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;

public interface IInvoiceProperty extends IDataModel {
}
