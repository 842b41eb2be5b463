// Stand-in for the host's data model AccessControlList.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IAccessControlList extends IDataModel {

    List<IAclAccessType> getAclEntries();

    List<IAccessControlListProperty> getProperties();

    default void addAclAccessType(IAclAccessType argChild) {
        getAclEntries().add(argChild);
    }

    default void addAccessControlListProperty(IAccessControlListProperty argChild) {
        getProperties().add(argChild);
    }
}
