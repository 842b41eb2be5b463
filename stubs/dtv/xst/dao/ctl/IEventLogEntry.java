// Stand-in for the host's data model EventLogEntry.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

public interface IEventLogEntry extends IDataModel {
}
