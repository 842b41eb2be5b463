// Stand-in for the host's data model TransactionAttachmentProperty.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

public interface ITransactionAttachmentProperty extends IDataModel {
}
