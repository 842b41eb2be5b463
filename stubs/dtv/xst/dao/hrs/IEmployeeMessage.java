// Stand-in for the host's data model EmployeeMessage.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IEmployeeMessage extends IDataModel {

    List<IEmployeeMessageProperty> getProperties();

    default void addEmployeeMessageProperty(IEmployeeMessageProperty argChild) {
        getProperties().add(argChild);
    }
}
