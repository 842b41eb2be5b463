// Stand-in for the host's data model RetailTransactionLineItemProperty.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface IRetailTransactionLineItemProperty extends IDataModel {
}
