// Stand-in for the host's data model RetailTransactionLineItemNotesProperty.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface IRetailTransactionLineItemNotesProperty extends IDataModel {
}
