// Stand-in for the host's data model InvoiceLineItemProperty.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;

public interface IInvoiceLineItemProperty extends IDataModel {
}
