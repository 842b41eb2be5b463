// Stand-in for the host's data model Group.
package dtv.xst.dao.sec;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IGroup extends IDataModel {

    List<IGroupProperty> getProperties();

    default void addGroupProperty(IGroupProperty argChild) {
        getProperties().add(argChild);
    }
}
