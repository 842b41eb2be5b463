// Stand-in for the host's data model TransactionReportDataProperty.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

public interface ITransactionReportDataProperty extends IDataModel {
}
