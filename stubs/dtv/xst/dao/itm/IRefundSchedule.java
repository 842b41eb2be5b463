// Stand-in for the host's data model RefundSchedule.
package dtv.xst.dao.itm;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IRefundSchedule extends IDataModel {

    List<IRefundScheduleProperty> getProperties();

    default void addRefundScheduleProperty(IRefundScheduleProperty argChild) {
        getProperties().add(argChild);
    }
}
