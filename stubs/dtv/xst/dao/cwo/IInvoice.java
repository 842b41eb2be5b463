// Stand-in for the host's data model Invoice.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IInvoice extends IDataModel {

    IServiceLocation getInvoiceServiceLocation();

    void setInvoiceServiceLocation(IServiceLocation argValue);

    List<IInvoiceLineItem> getLineItems();

    List<IInvoiceProperty> getProperties();

    default void addInvoiceLineItem(IInvoiceLineItem argChild) {
        getLineItems().add(argChild);
    }

    default void addInvoiceProperty(IInvoiceProperty argChild) {
        getProperties().add(argChild);
    }
}
