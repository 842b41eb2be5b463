// Stand-in for the host's data model AclAccessType.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IAclAccessType extends IDataModel {

    List<IAclAccessTypeProperty> getProperties();

    default void addAclAccessTypeProperty(IAclAccessTypeProperty argChild) {
        getProperties().add(argChild);
    }
}
