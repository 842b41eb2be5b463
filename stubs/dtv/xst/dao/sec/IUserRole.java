// Stand-in for the host's data model UserRole.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IUserRole extends IDataModel {

    List<IUserRoleProperty> getProperties();

    default void addUserRoleProperty(IUserRoleProperty argChild) {
        getProperties().add(argChild);
    }
}
