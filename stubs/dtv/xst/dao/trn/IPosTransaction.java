// Stand-in for the host's data model PosTransaction.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransactionLineItem;

import java.util.List;

public interface IPosTransaction extends IDataModel {

    IParty getOperatorParty();

    void setOperatorParty(IParty argValue);

    List<IRetailTransactionLineItem> getRetailTransactionLineItems();

    List<IPosTransactionLink> getTransactionLinks();

    List<ITransactionNotes> getTransactionNotes();

    List<IPosTransactionProperty> getProperties();

    default void addRetailTransactionLineItem(IRetailTransactionLineItem argChild) {
        getRetailTransactionLineItems().add(argChild);
    }

    default void addPosTransactionLink(IPosTransactionLink argChild) {
        getTransactionLinks().add(argChild);
    }

    default void addTransactionNotes(ITransactionNotes argChild) {
        getTransactionNotes().add(argChild);
    }

    default void addPosTransactionProperty(IPosTransactionProperty argChild) {
        getProperties().add(argChild);
    }
}
