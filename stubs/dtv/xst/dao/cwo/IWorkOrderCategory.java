// Stand-in for the host's data model WorkOrderCategory.
package dtv.xst.dao.cwo;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IWorkOrderCategory extends IDataModel {

    List<IWorkOrderCategoryProperty> getProperties();

    default void addWorkOrderCategoryProperty(IWorkOrderCategoryProperty argChild) {
        getProperties().add(argChild);
    }
}
