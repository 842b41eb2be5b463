// Stand-in for the host's data model EmployeePassword.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IEmployeePassword extends IDataModel {

    List<IEmployeePasswordProperty> getProperties();

    default void addEmployeePasswordProperty(IEmployeePasswordProperty argChild) {
        getProperties().add(argChild);
    }
}
