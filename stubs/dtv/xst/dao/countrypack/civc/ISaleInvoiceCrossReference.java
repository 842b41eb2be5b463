// Stand-in for the host's data model SaleInvoiceCrossReference.
package dtv.xst.dao.countrypack.civc;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ISaleInvoiceCrossReference extends IDataModel {

    List<ISaleInvoiceCrossReferenceProperty> getProperties();

    default void addSaleInvoiceCrossReferenceProperty(ISaleInvoiceCrossReferenceProperty argChild) {
        getProperties().add(argChild);
    }
}
