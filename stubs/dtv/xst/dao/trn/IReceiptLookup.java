// Stand-in for the host's data model ReceiptLookup.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IReceiptLookup extends IDataModel {

    List<IReceiptLookupProperty> getProperties();

    default void addReceiptLookupProperty(IReceiptLookupProperty argChild) {
        getProperties().add(argChild);
    }
}
