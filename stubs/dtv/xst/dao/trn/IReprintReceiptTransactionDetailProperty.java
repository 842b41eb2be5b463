// Stand-in for the host's data model ReprintReceiptTransactionDetailProperty.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

public interface IReprintReceiptTransactionDetailProperty extends IDataModel {
}
