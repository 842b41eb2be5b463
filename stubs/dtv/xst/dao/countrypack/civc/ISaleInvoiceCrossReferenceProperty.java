// Stand-in for the host's data model SaleInvoiceCrossReferenceProperty.
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.IDataModel;

public interface ISaleInvoiceCrossReferenceProperty extends IDataModel {
}
