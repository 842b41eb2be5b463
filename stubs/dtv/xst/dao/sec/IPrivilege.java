// Stand-in for the host's data model Privilege.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IPrivilege extends IDataModel {

    List<IPrivilegeProperty> getProperties();

    default void addPrivilegeProperty(IPrivilegeProperty argChild) {
        getProperties().add(argChild);
    }
}
