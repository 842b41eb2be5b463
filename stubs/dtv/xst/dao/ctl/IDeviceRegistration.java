// Stand-in for the host's data model DeviceRegistration.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDeviceRegistration extends IDataModel {

    List<IDeviceRegistrationProperty> getProperties();

    default void addDeviceRegistrationProperty(IDeviceRegistrationProperty argChild) {
        getProperties().add(argChild);
    }
}
