// Stand-in for the host's data model TransactionVersionProperty.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

public interface ITransactionVersionProperty extends IDataModel {
}
