// Stand-in for the host's data model CheetahClientDeviceAccess.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface ICheetahClientDeviceAccess extends IDataModel {

    List<ICheetahClientDeviceAccessProperty> getProperties();

    default void addCheetahClientDeviceAccessProperty(ICheetahClientDeviceAccessProperty argChild) {
        getProperties().add(argChild);
    }
}
