// Stand-in for the host's data model TransactionAttachment.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ITransactionAttachment extends IDataModel {

    List<ITransactionAttachmentProperty> getProperties();

    default void addTransactionAttachmentProperty(ITransactionAttachmentProperty argChild) {
        getProperties().add(argChild);
    }
}
