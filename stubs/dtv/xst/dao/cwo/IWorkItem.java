// Stand-in for the host's data model WorkItem.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IWorkItem extends IDataModel {

    List<IWorkItemProperty> getProperties();

    default void addWorkItemProperty(IWorkItemProperty argChild) {
        getProperties().add(argChild);
    }
}
