// Stand-in for the host's data model GroupRole.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IGroupRole extends IDataModel {

    List<IGroupRoleProperty> getProperties();

    default void addGroupRoleProperty(IGroupRoleProperty argChild) {
        getProperties().add(argChild);
    }
}
