// Stand-in for the host's data model TillControlTransactionDetailProperty.
package dtv.xst.dao.tsn;

import dtv.data2.access.IDataModel;

public interface ITillControlTransactionDetailProperty extends IDataModel {
}
