// Stand-in for the host's data model DeviceInformation.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDeviceInformation extends IDataModel {

    List<IDeviceInformationProperty> getProperties();

    default void addDeviceInformationProperty(IDeviceInformationProperty argChild) {
        getProperties().add(argChild);
    }
}
