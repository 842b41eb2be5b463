// Stand-in for the host's data model ReceiptData.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IReceiptData extends IDataModel {

    List<IReceiptDataProperty> getProperties();

    default void addReceiptDataProperty(IReceiptDataProperty argChild) {
        getProperties().add(argChild);
    }
}
