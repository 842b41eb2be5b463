// Stand-in for the host's data model RetailTransactionLineItemNotes.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IRetailTransactionLineItemNotes extends IDataModel {

    List<IRetailTransactionLineItemNotesProperty> getProperties();

    default void addRetailTransactionLineItemNotesProperty(IRetailTransactionLineItemNotesProperty argChild) {
        getProperties().add(argChild);
    }
}
