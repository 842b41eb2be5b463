// Stand-in for the host's data model TransactionVersion.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITransactionVersion extends IDataModel {

    List<ITransactionVersionProperty> getProperties();

    default void addTransactionVersionProperty(ITransactionVersionProperty argChild) {
        getProperties().add(argChild);
    }
}
