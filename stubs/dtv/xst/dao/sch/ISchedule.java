// Stand-in for the host's data model Schedule.
package dtv.xst.dao.sch;

import dtv.data2.access.IDataModel;
import dtv.xst.dao.hrs.IWorkCodes;

import java.util.List;

public interface ISchedule extends IDataModel {

    IWorkCodes getWorkCode();

    void setWorkCode(IWorkCodes argValue);

    List<IScheduleProperty> getProperties();

    default void addScheduleProperty(IScheduleProperty argChild) {
        getProperties().add(argChild);
    }
}
