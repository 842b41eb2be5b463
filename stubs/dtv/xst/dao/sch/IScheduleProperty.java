// Stand-in for the host's data model ScheduleProperty.
package dtv.xst.dao.sch;

import dtv.data2.access.IDataModel;

public interface IScheduleProperty extends IDataModel {
}
