// Stand-in for the host's data model EmployeeTimeOff.
package dtv.xst.dao.sch;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IEmployeeTimeOff extends IDataModel {

    List<IEmployeeTimeOffProperty> getProperties();

    default void addEmployeeTimeOffProperty(IEmployeeTimeOffProperty argChild) {
        getProperties().add(argChild);
    }
}
