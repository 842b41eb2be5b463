// Stand-in for the host's data model DeviceConfig.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDeviceConfig extends IDataModel {

    List<IDeviceConfigProperty> getProperties();

    default void addDeviceConfigProperty(IDeviceConfigProperty argChild) {
        getProperties().add(argChild);
    }
}
