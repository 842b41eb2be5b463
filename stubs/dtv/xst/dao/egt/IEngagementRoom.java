// Stand-in for the host's data model EngagementRoom.
package dtv.xst.dao.egt;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IEngagementRoom extends IDataModel {

    List<IEngagementRoomProperty> getProperties();

    default void addEngagementRoomProperty(IEngagementRoomProperty argChild) {
        getProperties().add(argChild);
    }
}
