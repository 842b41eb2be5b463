// Stand-in for the host's data model EmployeeStore.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IEmployeeStore extends IDataModel {

    List<IEmployeeStoreProperty> getProperties();

    default void addEmployeeStoreProperty(IEmployeeStoreProperty argChild) {
        getProperties().add(argChild);
    }
}
