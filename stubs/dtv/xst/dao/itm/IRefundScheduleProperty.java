// Stand-in for the host's data model RefundScheduleProperty.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

public interface IRefundScheduleProperty extends IDataModel {
}
