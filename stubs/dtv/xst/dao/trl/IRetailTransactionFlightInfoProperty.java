// Stand-in for the host's data model RetailTransactionFlightInfoProperty.
package dtv.xst.dao.trl;

import dtv.data2.access.IDataModel;

public interface IRetailTransactionFlightInfoProperty extends IDataModel {
}
