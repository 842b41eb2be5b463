// Stand-in for the host's data model ChargeAccountInvoice.
package dtv.xst.dao.cat;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IChargeAccountInvoice extends IDataModel {

    List<IChargeAccountInvoiceProperty> getProperties();

    default void addChargeAccountInvoiceProperty(IChargeAccountInvoiceProperty argChild) {
        getProperties().add(argChild);
    }
}
