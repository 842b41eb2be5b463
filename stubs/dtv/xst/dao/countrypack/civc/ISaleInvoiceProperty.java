// Stand-in for the host's data model SaleInvoiceProperty.
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.IDataModel;

public interface ISaleInvoiceProperty extends IDataModel {
}
