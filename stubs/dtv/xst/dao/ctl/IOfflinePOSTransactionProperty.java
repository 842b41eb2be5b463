// Stand-in for the host's data model OfflinePOSTransactionProperty.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

public interface IOfflinePOSTransactionProperty extends IDataModel {
}
