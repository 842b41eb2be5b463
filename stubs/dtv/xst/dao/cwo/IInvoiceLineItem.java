// Stand-in for the host's data model InvoiceLineItem.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInvoiceLineItem extends IDataModel {

    List<IInvoiceLineItemProperty> getProperties();

    default void addInvoiceLineItemProperty(IInvoiceLineItemProperty argChild) {
        getProperties().add(argChild);
    }
}
