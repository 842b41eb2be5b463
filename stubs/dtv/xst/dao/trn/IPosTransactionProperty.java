// Stand-in for the host's data model PosTransactionProperty.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

public interface IPosTransactionProperty extends IDataModel {
}
