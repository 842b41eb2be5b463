// Stand-in for the host's data model EngagementRoomProperty.
package dtv.xst.dao.egt;

import dtv.data2.access.IDataModel;

public interface IEngagementRoomProperty extends IDataModel {
}
