// Stand-in for the host's data model OfflinePOSTransaction.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IOfflinePOSTransaction extends IDataModel {

    List<IOfflinePOSTransactionProperty> getProperties();

    default void addOfflinePOSTransactionProperty(IOfflinePOSTransactionProperty argChild) {
        getProperties().add(argChild);
    }
}
