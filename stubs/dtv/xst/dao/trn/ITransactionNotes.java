// Stand-in for the host's data model TransactionNotes.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITransactionNotes extends IDataModel {

    List<ITransactionNotesProperty> getProperties();

    default void addTransactionNotesProperty(ITransactionNotesProperty argChild) {
        getProperties().add(argChild);
    }
}
