// Stand-in for the host's data model FrInvoiceDuplicate.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IFrInvoiceDuplicate extends IDataModel {

    List<IFrInvoiceDuplicateProperty> getProperties();

    default void addFrInvoiceDuplicateProperty(IFrInvoiceDuplicateProperty argChild) {
        getProperties().add(argChild);
    }
}
