// Stand-in for the host's data model TransactionPropertyPromptProperty.
package dtv.xst.dao.com;

import dtv.data2.access.IDataModel;

public interface ITransactionPropertyPromptProperty extends IDataModel {
}
