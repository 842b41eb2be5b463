// Stand-in for the host's data model SaleInvoice.
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ISaleInvoice extends IDataModel {

    List<ISaleInvoiceCrossReference> getInvoiceTransactionsLines();

    List<ISaleInvoiceProperty> getProperties();

    default void addSaleInvoiceCrossReference(ISaleInvoiceCrossReference argChild) {
        getInvoiceTransactionsLines().add(argChild);
    }

    default void addSaleInvoiceProperty(ISaleInvoiceProperty argChild) {
        getProperties().add(argChild);
    }
}
