// Stand-in for the host's data model VoucherHistoryProperty.
package dtv.xst.dao.ttr;

import dtv.data2.access.IDataModel;

public interface IVoucherHistoryProperty extends IDataModel {
}
