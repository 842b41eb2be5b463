// Stand-in for the host's data model DeviceFiscalInfo.
package dtv.xst.dao.ctl;

import dtv.data2.access.IDataModel;

import java.util.List;

public interface IDeviceFiscalInfo extends IDataModel {

    List<IDeviceFiscalInfoProperty> getProperties();

    default void addDeviceFiscalInfoProperty(IDeviceFiscalInfoProperty argChild) {
        getProperties().add(argChild);
    }
}
