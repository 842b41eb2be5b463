// Stand-in for the host's data model UserPassword.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IUserPassword extends IDataModel {

    List<IUserRole> getRoleObjects();

    List<IUserPasswordProperty> getProperties();

    default void addUserRole(IUserRole argChild) {
        getRoleObjects().add(argChild);
    }

    default void addUserPasswordProperty(IUserPasswordProperty argChild) {
        getProperties().add(argChild);
    }
}
