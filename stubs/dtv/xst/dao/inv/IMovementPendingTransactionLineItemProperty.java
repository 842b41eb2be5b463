// Stand-in for the host's data model MovementPendingTransactionLineItemProperty.
package dtv.xst.dao.inv;

import dtv.data2.access.IDataModel;

public interface IMovementPendingTransactionLineItemProperty extends IDataModel {
}
