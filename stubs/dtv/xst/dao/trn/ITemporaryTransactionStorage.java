// Stand-in for the host's data model TemporaryTransactionStorage.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITemporaryTransactionStorage extends IDataModel {

    List<ITemporaryTransactionStorageProperty> getProperties();

    default void addTemporaryTransactionStorageProperty(ITemporaryTransactionStorageProperty argChild) {
        getProperties().add(argChild);
    }
}
