// Stand-in for the host's data model EmployeeFingerprint.
package dtv.xst.dao.hrs;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IEmployeeFingerprint extends IDataModel {

    List<IEmployeeFingerprintProperty> getProperties();

    default void addEmployeeFingerprintProperty(IEmployeeFingerprintProperty argChild) {
        getProperties().add(argChild);
    }
}
