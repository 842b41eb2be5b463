// Stand-in for the host's data model WorkOrderInvoiceGlAccount.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IWorkOrderInvoiceGlAccount extends IDataModel {

    List<IWorkOrderInvoiceGlAccountProperty> getProperties();

    default void addWorkOrderInvoiceGlAccountProperty(IWorkOrderInvoiceGlAccountProperty argChild) {
        getProperties().add(argChild);
    }
}
