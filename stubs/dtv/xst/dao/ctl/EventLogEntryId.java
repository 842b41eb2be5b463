// Stand-in for the host's key of EventLogEntry models.
package dtv.xst.dao.ctl;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class EventLogEntryId implements IObjectId {
}
