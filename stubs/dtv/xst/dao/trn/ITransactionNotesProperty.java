// Stand-in for the host's data model TransactionNotesProperty.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

public interface ITransactionNotesProperty extends IDataModel {
}
