// Stand-in for the host's data model PosTransactionLinkProperty.
package dtv.xst.dao.trn;

import dtv.data2.access.IDataModel;

public interface IPosTransactionLinkProperty extends IDataModel {
}
