// Stand-in for the host's data model TemporaryTransactionStorageProperty.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

public interface ITemporaryTransactionStorageProperty extends IDataModel {
}
